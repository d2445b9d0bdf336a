/*
 * Translates one set of negative status codes into another through a fixed table, so callers get a
 * code from the second set whatever the first set holds.
 */
package com.prirara.media;

class ErrorCodes
{
    static int mapErrorCode(int swcerrorcode)
    {
        // Default for any input not listed below, such as -5 or 0; an input of -1003 is listed and
        // maps to -18.
        int ret = -1003;

        switch (swcerrorcode)
        {
            case -3:
                ret = -14;
                break;
            case -2:
                ret = -13;
                break;
            case -1007:
                ret = -23;
                break;
            case -1003:
                ret = -18;
                break;
            case -1004:
                ret = -19;
                break;
            case -1005:
                ret = -20;
                break;
            case -1006:
                ret = -21;
                break;
            case -1002:
                ret = -17;
                break;
            case -1001:
                ret = -16;
                break;
            case -1000:
                ret = -15;
                break;
        }
        return ret;
    }
}
