/*
 * Holds up to a fixed number of objects, 5 by default, as a last-in-first-out stack of weak
 * references, so pooled objects can still be garbage-collected. curPointer is the index of the top
 * entry and is -1 when the pool is empty.
 */
package com.belrerel.tourist.ui.video.widget;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

public final class SimpleWeakObjectPool<T> {
    private WeakReference<T>[] objsPool;
    private int curPointer = -1;
    private int size;

    public SimpleWeakObjectPool(int size) {
        this.size = size;
        objsPool =  (WeakReference<T>[])Array.newInstance(WeakReference.class,size);
    }

    public SimpleWeakObjectPool() {
        this(5);
    }

    public synchronized T get() {
        if(curPointer==-1 || curPointer>objsPool.length ) return null;
        // The entry may already have been collected, so get can return null even when the pool was
        // not empty. The slot is popped either way.
        T t = objsPool[curPointer].get();
        objsPool[curPointer]  = null;
        curPointer--;
        return t;
    }

    public synchronized boolean put(T t){
        // The pool is full when curPointer reaches the last index. With capacity 5, the sixth put
        // returns false.
        if(curPointer != -1 && curPointer >= objsPool.length-1) return false;
        curPointer ++ ;
        objsPool[curPointer] = new WeakReference<>(t);
        return true;
    }

    public void clearPool(){
        for (int i = 0; i < objsPool.length; i++) {
            // slots above curPointer are empty
            if (objsPool[i] != null) {
                objsPool[i].clear();
            }
            objsPool[i] = null;
        }
        curPointer = -1;
    }

    /**
     * Returns the capacity, not the number of stored entries.
     */
    public int size(){
        return objsPool == null ? 0 :objsPool.length;
    }
}
