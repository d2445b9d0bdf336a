/*
 * Plain holder for a key's type and algorithm names and its system and index numbers, set and read
 * through matching accessors with no checks; unset fields keep Java's defaults of null and zero.
 */
package com.dorsaza.upos.sdk.plugin;

public class KeyBase
{

    private String type;
    private String algorithm;
    private int system;
    private int index;

    public String getAlgorithm()
    {
        return algorithm;
    }

    public int getIndex()
    {
        return index;
    }

    public int getSystem()
    {
        return system;
    }

    public String getType()
    {
        return type;
    }

    public void setAlgorithm( String algorithm )
    {
        this.algorithm = algorithm;
    }

    public void setIndex( int index )
    {
        this.index = index;
    }

    public void setSystem( int system )
    {
        this.system = system;
    }

    public void setType( String type )
    {
        this.type = type;
    }

}
