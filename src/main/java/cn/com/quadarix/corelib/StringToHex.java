/*
 * Converts bytes to lowercase two-digit hexadecimal strings, one byte at a time or concatenated
 * for a whole array, in two equivalent ways.
 */
package cn.com.quadarix.corelib;

public class StringToHex {
    
    //第一种方法
      public static String toHexString1(byte[] b) {
            //生成一个16进制字节数组对应的字符串
            if(b==null){
                // A null array gives an empty string.
                return "";
            }
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < b.length; i++) {
            sb.append(toHexString1(b[i]));
            }
            return sb.toString();
        }

        //第二种方法
        public static String toHexString2(byte[] b) {
            //生成一个16进制字节数组对应的字符串
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < b.length; i++) {
                sb.append(toHexString2(b[i]));
            }
            return sb.toString();

        }
        //@param b 字节
        //@return 16进制字符串        
        public static String toHexString1(byte b) {
            // Masking with 0xFF makes negative bytes positive, e.g. -1 gives "ff"; single digits
            // are padded, e.g. 10 gives "0a".
            String s = Integer.toHexString(b & 0xFF);
            if (s.length() == 1) {
                return "0" + s;
            } else {
                return s;
            }
        }

        public static String toHexString2(byte b) {
            //生成一个字节对应的小写16进制字符串，第二种方法
        char[] chars = { Character.forDigit((b >>> 4) & 0xf, 16), Character.forDigit(b & 0xf, 16) };
            return new String(chars);
        }    
    
}
