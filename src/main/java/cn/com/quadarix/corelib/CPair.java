/*
 * Mutable pair of two public values whose types are independent.
 */
package cn.com.quadarix.corelib;

public class CPair<T,S> {
    public T first ;
    public S second;
    public CPair(T first, S second){
        this.first = first;
        this.second = second;
    }
}
