/*
 * Called once by Print or PoPrint with a listener, right after the command is sent.
 */
package cn.com.quadarix.cpclprint;

//打印命令发送后的回调 参数表示命令集合中是否已没有未发送成功的命令
public interface IPrintLinstener {
	void printFinish(boolean isFinish);
}
