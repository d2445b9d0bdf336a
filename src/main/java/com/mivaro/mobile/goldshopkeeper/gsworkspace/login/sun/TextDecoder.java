package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.sun;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;

/**
 * This class defines a stream filter for decoding bytes according
 * to a text-to-binary encoding scheme.
 * <p>
 * The input is decoded line by line; every line is split into atoms
 * which are passed to {@link #decodeAtomPartial}. Decoding stops when
 * a {@link CEStreamExhausted} is thrown.
 */
public abstract class TextDecoder {

	/*
	 * Return the number of bytes per atom of encoding.
	 */
	protected abstract int bytesPerAtom();

	/*
	 * Return the number of bytes per line of encoding.
	 */
	protected abstract int bytesPerLine();

	/**
	 * By default every line is taken to be exactly bytesPerLine() bytes, and nothing is read from
	 * the stream.
	 */
	protected int readLineLength(PushbackInputStream aStream,
			OutputStream bStream) throws IOException {
		return bytesPerLine();
	}

	/**
	 * Decode one atom of "atomSize" bytes.  By default there is nothing
	 * left to decode, so the stream is reported as exhausted.
	 */
	protected void decodeAtomPartial(PushbackInputStream aStream,
                                   OutputStream bStream,
                                   int atomSize)
        throws IOException
    {
        // decodeBuffer's loop stops only on this exception or another IOException, so an override
        // must throw it once input runs out.
        throw new CEStreamExhausted();
    }

    /*
     * Called once before the first line is decoded.
     */
    protected abstract void decodeBufferPrefix(PushbackInputStream aStream,
                                          OutputStream bStream)
        throws IOException;

    /*
     * Called once after the stream has been exhausted.
     */
    protected abstract void decodeBufferSuffix(PushbackInputStream aStream,
                                          OutputStream bStream)
        throws IOException;

    /*
     * Called after each decoded line.
     */
    protected abstract void decodeLineSuffix(PushbackInputStream aStream,
                                          OutputStream bStream)
        throws IOException;

	/**
	 * Read up to "bytesneeded" bytes into tmpbuffer, starting at offset.
	 * Returns -1 if the stream ended before any byte was read, otherwise
	 * the number of bytes read.
	 */
	protected int readBytes(InputStream aStream, byte tmpbuffer[],int offset, int bytesneeded)
		throws IOException
	{
		int cntr = 0;
		int got;
		while (cntr < bytesneeded) {
			got = aStream.read();
			if (got == -1) {
				// A short read returns the count so far, and -1 only when nothing was read: asking
				// for 4 with 2 bytes left returns 2, and the next call returns -1.
				return (cntr == 0) ? -1 : cntr;
			}
			tmpbuffer[offset+cntr] = (byte) got;
			cntr++;
		}
		return bytesneeded;
	}

	/**
	 * Decode the stream in aStream, sending the resulting bytes to bStream.
	 * Lines are decoded until an atom reports that the stream is exhausted.
	 */
	public void decodeBuffer(InputStream aStream,OutputStream bStream)
		throws IOException
	{
		int i=0;
		int lineLength;
		PushbackInputStream ps = new PushbackInputStream(aStream);
		decodeBufferPrefix(ps,bStream);
		//each iteration represents one line of information
		try {
			while (true) {
				lineLength = readLineLength(ps,bStream);
				i = 0;
				// The strict < leaves the last atom to the check below. With atoms of 4 and a line
				// of 10, atoms start at 0 and 4, i stops at 8, and the last call gets 2 bytes. A
				// line of 8 ends with a full atom.
				while (i+bytesPerAtom() < lineLength) {
					decodeAtomPartial(ps,bStream,bytesPerAtom());
					i+=bytesPerAtom();
				}
				if (i+bytesPerAtom() == lineLength) {
					decodeAtomPartial(ps,bStream,bytesPerAtom());
				} else {
					decodeAtomPartial(ps,bStream,lineLength-i);
				}
				decodeLineSuffix(ps,bStream);
			}
		} catch (CEStreamExhausted e) {
			// The suffix runs only after exhaustion; any other IOException skips it and
			// propagates.
			decodeBufferSuffix(ps,bStream);
		}
	}

    /**
     * Alternate decoding interface.  Decodes a String and returns
     * a new array of bytes which contains the raw bytes.
     */
    public byte decodeBuffer(String inPut)[]
        throws IOException
    {
        byte inPutBuffer[] = new byte[inPut.length()];
        // This overload keeps only the low eight bits of each char, one byte per char, so the
        // input should be single-byte text.
        inPut.getBytes(0,inPut.length(),inPutBuffer,0);

        ByteArrayInputStream inStream = new ByteArrayInputStream(inPutBuffer);
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();

        decodeBuffer(inStream,outStream);
        return outStream.toByteArray();
    }

}
