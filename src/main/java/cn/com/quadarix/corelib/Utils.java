package cn.com.quadarix.corelib;

public class Utils {
}
