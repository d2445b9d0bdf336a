/*
 * Passes byte chunks between threads through a FIFO queue backed by a fixed pool of preallocated
 * buffers. putData takes a free buffer, copies the chunk in and queues it; getData removes the
 * oldest chunk, copies it out and returns its buffer to the pool. The pool and the queue have
 * separate locks, and clear takes the queue lock before the pool lock.
 */
package com.prirara.utils;

import java.util.ArrayList;

public class BufferList
{
    /**
     * Free buffers, each buffersize bytes long.
     */
    ArrayList<byte[]> mBuffersList = new ArrayList<byte[]>();
    /**
     * Filled buffers in arrival order, each with its valid length.
     */
    ArrayList<Info> mDataList = new ArrayList<Info>();

    private class Info
    {
        byte[]  buffer;
        int     len;
    }

    /**
     * All memory is allocated here; bucketnums bounds how many chunks can be queued at once.
     */
    public BufferList(int bucketnums, int buffersize)
    {
        for (int i = 0; i < bucketnums; i += 1)
        {
            byte[]  buffer = new byte[buffersize];
            this.mBuffersList.add(buffer);
        }
    }

    public void clear()
    {
        synchronized (this.mDataList)
        {
            // Returns every queued buffer to the pool and drops the queued data.
            if (this.mDataList.size() != 0)
            {
                synchronized (this.mBuffersList)
                {
                    for (Info info : this.mDataList)
                    {
                        this.mBuffersList.add(info.buffer);
                    }
                }
                this.mDataList.clear();
            }
        }
    }

    /**
     * Counts free pool buffers, not bytes.
     */
    public int getBufferSize()
    {
        int size = 0;
        synchronized (this.mBuffersList)
        {
            size = this.mBuffersList.size();
        }
        return size;
    }

    public byte[] getData()
    {
        // Unlocked fast path; emptiness is checked again under the lock because another reader may
        // take the last item.
        if (this.mDataList.size() == 0)
        {
            return null;
        }

        Info info = null;

        synchronized (this.mDataList)
        {

            info = this.mDataList.isEmpty() ? null : this.mDataList.remove(0);
        }

        if (info == null)
        {
            return null;
        }
        // The caller gets a fresh array of exactly len bytes, so the pooled buffer can be reused
        // at once.
        byte[] data = new byte[info.len];
        System.arraycopy(info.buffer, 0, data, 0, info.len);
        synchronized (this.mBuffersList)
        {
            this.mBuffersList.add(info.buffer);
        }
        return data;
    }

    public int getDataSize()
    {
        int size = 0;
        synchronized (this.mDataList)
        {
            size = this.mDataList.size();
        }
        return size;
    }

    public boolean isEmpty()
    {
        return this.mDataList.size()==0;
    }

    public void putData(byte[] rawdata, int len)
    {
        byte[] buffer = null;

        // Polls every millisecond until a reader frees a buffer; with zero buckets it never
        // returns, and interrupts are printed and ignored.
        do
        {
            synchronized (this.mBuffersList)
            {
                if (this.mBuffersList.size() == 0)
                {
                    buffer = null;
                }
                else
                {
                    buffer = this.mBuffersList.remove(0);
                }
            }
            if (buffer == null)
            {
                try
                {
                    Thread.sleep(1);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        } while (buffer == null);

        // len must not exceed buffersize, or arraycopy throws; bytes past len in a reused buffer
        // hold old data but are never read.
        System.arraycopy(rawdata, 0, buffer, 0, len);

        Info info = new BufferList.Info();
        info.buffer = buffer;
        info.len = len;

        synchronized (this.mDataList)
        {
            this.mDataList.add(info);
        }
    }
}
