/*
 * A counting semaphore on a private lock: notifyX adds a permit and wakes one waiter, tryWaitX
 * takes a permit without blocking, and waitX blocks until it can take one. Permits accumulate, so
 * a notify before any wait is not lost.
 */
package com.prirara.utils;

public class Condition
{
    private final Object    mLock = new Object();
    private int             count = 0;

    public Condition()
    {
    }

    public void notifyX()
    {
        synchronized (this.mLock)
        {
            this.count += 1;
            // A waiter is woken for each permit added.
            if (this.count > 0)
            {
                this.mLock.notify();
            }
        }
    }

    public boolean tryWaitX()
    {
        synchronized (this.mLock)
        {
            if (this.count > 0)
            {
                this.count -= 1;
                return true;
            }
            return false;
        }
    }

    public void waitX()
    {
        synchronized (this.mLock)
        {
            if (this.count > 0)
            {
                this.count -= 1;
                return;
            }
            // The loop guards against spurious wakeups; an interrupt is printed and waiting
            // continues.
            while (this.count == 0)
            {
                try
                {
                    this.mLock.wait();
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
            this.count -= 1;
        }
    }

}
