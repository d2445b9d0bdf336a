/*
 * Sends a map as a JSON body over HTTP POST and returns the response text. postJson opens and
 * configures the connection, then has toJsonArray turn each map entry into its own one-key object
 * inside a JSON array. It writes that array as UTF-8 and reads the body only when the status is
 * 200. Failures never escape: both methods catch every exception, so callers see null from
 * postJson or an empty string from toJsonArray.
 */
package com.mivaro.mmds.async;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class HttpJsonPoster {
    public static String postJson(String address, Map params) {
        String respString = null;
        try {
            URL url = new URL(address);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setUseCaches(false);
            // Connect and read each time out after 10000 ms, so a stalled server makes postJson
            // return null after about ten seconds per phase.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.connect();

            String postParameters = toJsonArray(params);

            DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
            //write the bytes in the stream
            outputStream.write(postParameters.getBytes("UTF-8"));
            //flush and close
            outputStream.close();

            //response code
            int status = connection.getResponseCode();
            // Any status other than 200 leaves respString null, the same result as a network
            // failure, so callers cannot tell them apart.
            if (status == HttpURLConnection.HTTP_OK) {
                InputStream in = connection.getInputStream();

                ByteArrayOutputStream bos = new ByteArrayOutputStream();

                byte[] buffer = new byte[1024];
                int len = 0;

                while ((len = in.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }

                bos.flush();
                bos.close();

                in.close();

                // The bytes are decoded with the platform default charset, not the UTF-8 used for
                // the request body.
                respString = new String(bos.toByteArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return respString;
    }

    /**
     * Entries become separate objects, in the map's key iteration order: {"a": 1, "b": "x"} turns
     * into [{"a":1},{"b":"x"}]. A non-String key or a null map throws inside the try and yields
     * "", which postJson still sends as an empty body.
     */
    private static String toJsonArray(Map params) {
        String result = "";
        try {
            Iterator it = params.keySet().iterator();
            JSONArray jsonObject = new JSONArray();

            while (it.hasNext()) {
                String key = (String) it.next();
                Object value = params.get(key);

                JSONObject itemObject = new JSONObject();
                itemObject.put(key, value);

                jsonObject.put(itemObject);
            }

            result = jsonObject.toString();
        } catch (Exception e) {
        }
        return result;
    }
}
