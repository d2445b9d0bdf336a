/*
 * Static helpers that concatenate, search and slice byte arrays. Each returns a new array or an
 * index and leaves its inputs as they were.
 */
package cn.com.quadarix.startprint.priv;

public final class ByteUtil {
    /**
     * 合并byte[]
     */
    public static byte[] byteMerger(byte[] byte_1, byte[] byte_2) {
        // The result length is the sum of both lengths, for example [1,2] and [3] give [1,2,3].
        byte[] byte_3 = new byte[byte_1.length + byte_2.length];
        System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
        System.arraycopy(byte_2, 0, byte_3, byte_1.length, byte_2.length);
        return byte_3;
    }

    /**
     * 在src中值为findBytes[0]的元素开始，从该元素后的最多findBytes.length-1个元素    中查找值为findBytes[1]的元素，
     * 直到全部找到findBytes的所有元素，则返回匹配的起始位置，否则返回-1(范围：startPos~endPos之间)
     *
     * 返回findBytes在src中的位置
     *
     * @param src       源数组（待查找的数组）
     * @param findBytes 查找项数组
     * @return findBytes 在src 中的位置，没有找到则返回 -1
     */
    public static int getByteIndexOf(byte[] src, byte[] findBytes, int startPos, int endPos) {
        // A null or empty source or pattern gives -1. endPos is clamped to src.length, but
        // startPos is used as given.
        if (src != null && findBytes != null && src.length != 0 && findBytes.length != 0) {
            if(endPos>src.length){
                endPos = src.length;
            }
            int resPointer = -1;
            int tempPointer = -1;
            for (int i = startPos; i < endPos; i++) {
                if (src[i] == findBytes[0]) {
                    tempPointer = i;
                    // A candidate start whose full pattern would pass endPos is skipped. For
                    // example, with src length 5, a pattern of length 3 and endPos 5, a start at 3
                    // needs 6 > 5 and is skipped.
                    if (tempPointer + findBytes.length > endPos) {
                        continue;
                    }
                    // resPointer falls back to -1 at the first mismatching byte, so only a
                    // complete match is returned, and it is the lowest such index.
                    resPointer = tempPointer;
                    for (int j = 1; j < findBytes.length; j++) {
                        if (src[tempPointer + j] == findBytes[j]) {
                            resPointer = tempPointer;
                            continue;
                        } else {
                            resPointer = -1;
                            break;
                        }
                    }
                    if (resPointer != -1) {
                        return resPointer;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * 截取数组 , 截取数组索引零开始
     *
     * @param bye    原数组
     * @param index  截取索引
     * @param length 截取长度
     */
    public static byte[] subBytes(byte[] bye, int index, int length) {
        // Copies length bytes starting at index; arraycopy throws if index + length exceeds the
        // source.
        byte[] data2 = new byte[length];
        System.arraycopy(bye, index, data2, 0, data2.length);
        return data2;
    }
}
