package com.mivaro.mmds;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Only offer keeps the bound, by evicting the head. add and addAll never check capacity, and
 * setCapacity does not trim items already queued.
 */
public class BoundedQueue<E> implements Queue<E> {

    Queue<E> queue = new LinkedList<E>();
    private int capacity;

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
    }

    /**
     * Returns the live backing queue, so changes made through it skip the bound.
     */
    public Queue<E> getQueue() {
        return queue;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public boolean isFull() {
        return queue.size() >= capacity;
    }

    @Override
    public boolean add(E e) {
        return queue.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        return queue.addAll(c);
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public boolean contains(Object o) {
        return queue.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return queue.containsAll(c);
    }

    @Override
    public E element() {
        return queue.element();
    }

    @Override
    public boolean isEmpty() {
        return queue.size() == 0;
    }

    @Override
    public Iterator<E> iterator() {
        return queue.iterator();
    }

    @Override
    public boolean offer(E object) {
        // Exactly one head is dropped per offer at capacity. After a capacity is lowered, the size
        // therefore stays where it is rather than shrinking to the new bound.
        if (queue.size() >= capacity) {
            //  弹出队列头节点
            queue.poll();
        }
        return queue.offer(object);
    }

    @Override
    public E peek() {
        return queue.peek();
    }

    @Override
    public E poll() {
        return queue.poll();
    }

    @Override
    public E remove() {
        return queue.remove();
    }

    @Override
    public boolean remove(Object object) {
        return queue.remove(object);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return queue.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return queue.retainAll(c);
    }

    @Override
    public int size() {
        return queue.size();
    }

    @Override
    public Object[] toArray() {
        return queue.toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return queue.toArray(array);
    }
}
