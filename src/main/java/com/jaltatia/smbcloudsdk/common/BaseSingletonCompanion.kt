/*
 * Lazily creates one shared instance per companion subclass via constructInstance. clearInstance
 * drops it so the next getInstance builds a fresh one, and onClearInstance runs on the old
 * instance first.
 */
package com.jaltatia.smbcloudsdk.common

abstract class BaseSingletonCompanion<T> {

    /**
     * Volatile so the unlocked null checks see a fully published instance.
     */
    @Volatile
    private var instance: T? = null

    protected open fun onClearInstance(instance: T) {}

    protected abstract fun constructInstance(): T

    @Suppress("UNCHECKED_CAST")
    fun getInstance(): T {
        return if (instance == null) {
            synchronized(this) {
                if (instance == null) {
                    constructInstance().also {
                        instance = it
                    }
                } else {
                    instance
                }
            }
        } else {
            instance
        } as T
    }

    fun isInit(): Boolean = instance != null

    fun clearInstance() {
        if (instance != null) {
            synchronized(this) {
                instance?.let {
                    onClearInstance(it)
                }
                instance = null
            }
        }
    }
}
