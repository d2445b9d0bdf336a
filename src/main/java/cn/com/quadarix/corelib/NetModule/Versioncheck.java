/*
 * Queries an update server for package information and downloads a package on a background daemon
 * thread. getAllSoftwareInfo posts Version=All and reads FileInfo elements from an XML reply,
 * while getSoftwareInfo(Map) checks that a fixed address is reachable and then reads the first
 * entry of a JSON content array. DownloadThread streams the package URL into the save path and
 * updates mCurProcess and mbDownloadComplete, which callers poll through the two getters.
 */
package cn.com.quadarix.corelib.NetModule;

import android.content.Context;
import android.content.pm.PackageManager;

import cn.com.quadarix.corelib.AutoInstall;
import cn.com.quadarix.corelib.Utils;

import com.didiglobal.booster.instrument.ShadowThread;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public abstract class Versioncheck 
{
	protected static final String mServerUrl = "http://update-server.example/version.php";
	/**
	 * Reachability is tested against this address, while the requests themselves go to mServerUrl.
	 */
	protected static final String mServerIP = "203.0.113.10";
	private Context context;
	/**
	 * Fraction of bytes received, 0 to 1 when the length is known, written by the download thread
	 * and read through getCurProcess from other threads.
	 */
	protected float mCurProcess = (float)0;
	/**
	 * Set in the download thread's finally block, so it turns true after a failed download as
	 * well.
	 */
	protected boolean mbDownloadComplete = false;
	//构造函数
	public Versioncheck(Context _context)
	{
		context = _context;
	}
	//检测版本号
	public int CheckUpdate(String LocalVer, String ServerVer)
	{
		// Returns 1 when the server version is newer, -1 when the local one is, else 0, comparing
		// segments as integers: 1.2.9 against 1.10.0 gives 1 at the second segment. Only the local
		// segment count is walked, so a longer server version with the same prefix gives 0 and a
		// shorter one throws ArrayIndexOutOfBoundsException.
		String temp1[] = LocalVer.split("\\.");
		String temp2[] = ServerVer.split("\\.");
		for(int i=0;i< temp1.length;i++)
		{
			if(Integer.valueOf(temp1[i]) > Integer.valueOf(temp2[i]))
				return -1;
			else if(Integer.valueOf(temp1[i]) < Integer.valueOf(temp2[i]))
				return 1;
		}
		return 0;
	}
	public float getCurProcess(){
		return mCurProcess;
	}
	public boolean getbDownloadComplete(){
		return mbDownloadComplete;
	}
	//下载新的文件
	public void downloadFile(SoftwareInfo info, String path)
	{
		// An empty path falls back to the download cache directory plus the package name.
		if(path.length() ==0)
			path = Utils.getDownloadCacheFile(context).getAbsolutePath()+"/"+info.getName();
		AutoInstall.getInstance().setUrl(path);
		Thread downloadThread = new DownloadThread(info, path);
		downloadThread.setDaemon(true);
		ShadowThread.setThreadName(downloadThread, "\u200bcn.com.itep.corelib.NetModule.Versioncheck").start();
	}
	//获取服务器文件的信息
	public List<SoftwareInfo> getAllSoftwareInfo()  throws Exception
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("Version", "All");
		String XMLStr = HttpRequest.PostParamsToServer(mServerUrl, params, "UTF-8");
		// An empty reply returns null, whereas a reply without FileInfo elements returns an empty
		// list.
		if (XMLStr.length()>0)
		{	
			List<SoftwareInfo> list = new ArrayList<SoftwareInfo>();
			DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
			// 禁止DOCTYPE声明，防止外部实体注入；解析器不支持该特性时忽略
			try {
				domFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			} catch (ParserConfigurationException e) {
			}
			DocumentBuilder documentBuilder = domFactory.newDocumentBuilder();
			
			// 服务器返回的是XML文本本身，而不是URI
			Document doc = documentBuilder.parse(new InputSource(new StringReader(XMLStr)));
			Element root = doc.getDocumentElement();
			NodeList nodeList = root.getElementsByTagName("FileInfo");
			for (int i = 0; i < nodeList.getLength(); i++)
			{
				list.add(getSoftwareInfo(nodeList.item(i).getChildNodes()));
			}
			return list;
		}
		return null;
	}
	//获取服务器文件的信息
	protected SoftwareInfo getSoftwareInfo(Map<String, String> params)  throws PackageManager.NameNotFoundException, JSONException
	{
		// Returns null without posting anything when the server address is unreachable.
		if(!HttpRequest.IsConnect(mServerIP))
			return null;
		String XMLStr = HttpRequest.PostParamsToServer(mServerUrl, params, "UTF-8");
		if (XMLStr.length()>0)
		{
			JSONTokener jsonParser = new JSONTokener(XMLStr);
			// 此时还未读取任何json文本，直接读取就是一个JSONObject对象。接着可以使用get(Object key)方法来循环读取获得到值。
			JSONObject jsonRes = (JSONObject)jsonParser.nextValue();
			int result = jsonRes.getInt("result");
			// Only result codes 200 and 500 are read; other codes or an empty content array return
			// null.
			if(result == 200 || result == 500){
				JSONArray jsonUArr = jsonRes.getJSONArray("content");
				int len = jsonUArr.length();
				if(len > 0) {
					JSONObject jsonUpt = (JSONObject)jsonUArr.get(0);
					String softName = jsonUpt.getString("appname");
					String softVersion = jsonUpt.getString("appversion");
					int checkTime = jsonUpt.getInt("checktime");
					int updateMode = jsonUpt.getInt("updatemode");
					String downloadurl = jsonUpt.getString("downloadurl");
					int size = jsonUpt.getInt("size");

					SoftwareInfo softwareInfo = new SoftwareInfo();
					softwareInfo.setName(softName);
					softwareInfo.setSize(size);
					softwareInfo.setUrl(downloadurl);
					softwareInfo.setVersion(softVersion);
					softwareInfo.setCheckTime(checkTime);
					softwareInfo.setUpdateMode(updateMode);
					// Besides returning the info, the update mode is also pushed to the
					// AutoInstall singleton.
					AutoInstall.getInstance().setUpdateMode(updateMode);
					return softwareInfo;
				}
			}
		}
		return null;
	}
	protected SoftwareInfo getSoftwareInfo(NodeList nodeList)
	{
		SoftwareInfo si = new SoftwareInfo();		
		for (int i = 0; i < nodeList.getLength(); i++)
		{
			// Child nodes include whitespace text nodes, whose names match no branch and are
			// skipped; matched elements take their first child's text, and Size is parsed with
			// Integer.parseInt.
			String str = nodeList.item(i).getNodeName();
			if(str.equals("VersionName"))
				si.setName(nodeList.item(i).getChildNodes().item(0).getNodeValue());
			else if(str.equals("Version"))
				si.setVersion(nodeList.item(i).getChildNodes().item(0).getNodeValue());
			else if(str.equals("Size"))
				si.setSize(Integer.parseInt(nodeList.item(i).getChildNodes().item(0).getNodeValue()));
			else if(str.equals("Url"))
				si.setUrl(nodeList.item(i).getChildNodes().item(0).getNodeValue());
		}
		return si;
	}
	/**
	 * 下载线程
	 */
	protected class DownloadThread extends Thread
	{
		protected SoftwareInfo mSoftwareInfo;
		protected String mSavePath;
		public DownloadThread(SoftwareInfo _softwareInfo, String _savePath)
		{
			super("\u200bcn.com.itep.corelib.NetModule.Versioncheck$DownloadThread");
			this.mSoftwareInfo	= _softwareInfo;
			this.mSavePath = _savePath;
		}		
		public void run() 
		{
			int progress = 0;
			try 
			{ 
				File file = new File(mSavePath); 
				// createNewFile leaves an existing file in place, and FileOutputStream then
				// truncates it.
				file.createNewFile();
				FileOutputStream fos = new FileOutputStream(file); 
				String path = mSoftwareInfo.getUrl();
				//创建对应的URL连接
				URL url = new URL(path);
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				//开启读取流
				InputStream is = connection.getInputStream();
				//获取文件大小
				int fileSize = connection.getContentLength();
				byte[] b = new byte[4096];
				int n;

				while((n = is.read(b)) >0)
				{
					//文件写入下载目录
					fos.write(b, 0, n);
					progress += n;
					// With fileSize 8192, after 4096 bytes this gives 0.5; getContentLength
					// returns -1 when the length is unknown, which makes the value negative.
					mCurProcess = (float)progress/fileSize;
				}
				fos.flush();
				//关闭文件写入流
				fos.close();
				//关闭网络连接流
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}finally{
				// Runs after an IOException too, so completion does not mean success.
				mbDownloadComplete = true;
			}
		}
	}

}
