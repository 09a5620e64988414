/*
 * Fixed-capacity stack of weak references for reusing objects. put pushes onto the top until the
 * stack is full, and get pops the newest entry. get and put are synchronized; clearPool is not.
 */
package com.brilalio.erp.views;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

public final class SimpleWeakObjectPool<T> {
  
	/**
	 * 存储对象
	 */
    private WeakReference<T>[] objsPool;
    
    /**
     * 初始化长度标识
     */
    private int size;
    
    /**
     * 栈顶下标，-1 表示池为空
     */
    private int curPointer = -1;
    
    
    /**
     * capcity fixes the array length, and put refuses items once that many are held.
     */
    public SimpleWeakObjectPool(int capcity){
        size = capcity;
        objsPool = (WeakReference<T>[])Array.newInstance(WeakReference.class, capcity);
    }
    
    /**
     * 采用默认长度 5
     */
    public SimpleWeakObjectPool(){
        this(5);
    }
    
    public synchronized T get(){
        if( curPointer == -1 || curPointer > objsPool.length ){
            return null;
        }
        // The object may already have been garbage collected, so get can return null even when the
        // pool was not empty; the slot is emptied either way.
        T t = objsPool[curPointer].get();
        objsPool[curPointer] = null;
        curPointer--;
        return t;
    }
    
    public synchronized boolean put( T iterm ){
        if( curPointer == -1 || curPointer < objsPool.length - 1  ){
            curPointer++;
            objsPool[curPointer] = new WeakReference<T>(iterm);
            return true;
        }
        return false;
    }
    
    public void clearPool(){
        for( int i=0;i< objsPool.length;i++ ){
            if( objsPool[i] != null ){
                objsPool[i].clear();
            }
            objsPool[i] = null;
        }
        curPointer = -1;
    }
    
    
    /**
     * Reports the array capacity, not how many objects are held.
     */
    public int size(){
        return objsPool == null ? 0 : objsPool.length;
    }
}
