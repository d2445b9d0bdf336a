/*
 * verify sends the bytes a subclass supplies and stops with false on a negative write count;
 * otherwise it reads the reply and returns the subclass's check of it.
 */
package cn.com.quadarix.printer.verify;

public abstract class SVerify<T> {
    protected abstract byte[] getSrcData();

    protected abstract boolean checkData(byte[] data);

    protected abstract byte[] readData(T dev);

    protected abstract int sendData(T dev, byte[] data);

    public boolean verify(T dev) {
        if (sendData(dev, getSrcData()) < 0) {
            return false;
        }
        byte[] dstData = readData(dev);

        return checkData(dstData);
    }
}
