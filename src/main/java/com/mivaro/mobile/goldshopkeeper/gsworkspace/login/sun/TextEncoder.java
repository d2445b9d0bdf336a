package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.sun;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * This class defines methods for encoding streams of bytes into
 * text formats.
 * <p>
 * The input is read in lines of {@link #bytesPerLine()} bytes; every
 * line is split into atoms of {@link #bytesPerAtom()} bytes which are
 * passed to {@link #encodeAtom}.
 */

public abstract class TextEncoder {
    /**
     * Set by setOutput at the start of encodeStream; writeLineBreak writes through it, so it must
     * be set before the first line break.
     */
    protected PrintStream  out;


    /**
     * Return the number of bytes per atom of encoding.
     */
    protected abstract int bytesPerAtom();

    /**
     * Return the maximum number of bytes that can be encoded
     * per line.
     */
    protected abstract int bytesPerLine();

    /**
     * This method encodes the suffix that ends a buffer of atoms.
     */
    protected abstract void encodeBufferSuffix(OutputStream hBuffer)
        throws IOException;

    /**
     * This method encodes the prefix that starts a line of
     * nBytes bytes.
     */
    protected abstract void encodeLinePrefix(OutputStream lBuffer,
                                             int nBytes)
        throws IOException;

    /**
     * Encode one "atom" of input.
     */
    protected abstract void encodeAtom(OutputStream hBuffer,
                                       byte data[],
                                       int offset,
                                       int size)
        throws IOException;

    /**
     * Set the output stream for encoding.  By default,
     * this method wraps a PrintStream around the OutputStream.
     */
	protected void setOutput(OutputStream aStream)
			throws IOException {
		this.out = new PrintStream(aStream);
	}

	/**
	 * Write a line break to the PrintStream created by setOutput.
	 */
	protected void writeLineBreak(OutputStream aStream) throws IOException {
		// Writes through out, the PrintStream made in setOutput, not through aStream.
		out.println();
	}

	/**
	 * Fill tmpBuffer from aStream and return the number of bytes read.
	 */
    protected int readBlock(InputStream aStream,byte tmpBuffer[])
    	throws IOException
    {
        int tmp,counter = 0;
        for (counter = 0;counter < tmpBuffer.length;counter++) {
            tmp = aStream.read();
            // Stops early at end of input; a count below tmpBuffer.length marks the last line for
            // encodeStream.
            if (tmp==-1) return counter;
            tmpBuffer[counter] = (byte) tmp;
        }
        return tmpBuffer.length;
    }

    public void encodeStream(InputStream aStream,OutputStream bStream)
        throws IOException
    {
        byte tmpBuffer[] = new byte[bytesPerLine()];
        int i,numBytes;
        setOutput(bStream);
        while (true) {
            numBytes = readBlock(aStream,tmpBuffer);
            // If the input length is an exact multiple of bytesPerLine, the loop ends here after
            // an empty read, so the last full line still gets a line break. Empty input gives only
            // the suffix.
            if (numBytes == 0) break;
            encodeLinePrefix(bStream,numBytes);
	        for (i=0;i<numBytes;i+=bytesPerAtom()) {
	            // The last atom may be short: a line of 10 with atoms of 3 gives 3, 3, 3 and 1.
	            if (i+bytesPerAtom() <= numBytes) {
	                encodeAtom(bStream,tmpBuffer,i,bytesPerAtom());
	            } else
	                encodeAtom(bStream,tmpBuffer,i,numBytes-i);
	        }
	        // A short line is the last one and gets no line break.
	        if (numBytes < bytesPerLine())
	            break;
            writeLineBreak(bStream);
        }
        encodeBufferSuffix(bStream);
    }
	/**
	 * A 'streamless' version of encode that simply takes a buffer of
	 * bytes and returns a string containing the encoded buffer.
	 */
	public String encodeBytes(byte buf[]) {
        ByteArrayInputStream inStream;
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        inStream = new ByteArrayInputStream(buf);
        try {
            this.encodeStream(inStream,outStream);
            // ISO-8859-1 turns each output byte into exactly one char.
            return outStream.toString("8859_1");
        } catch (Exception e) {
            // Any failure, including a checked IOException, is turned into an Error.
            throw new Error("CharacterEncoder.encode internal error");
        }
	}
}
