/*
 * Turns touch gestures into pan-tilt motor commands for one device and publishes each command's
 * result through LiveData. onActionMove feeds start and cancel messages to a Handler. The Handler
 * paces repeated calls into the moveListener object. Those calls launch suspend PtzCommands
 * requests on the main thread and write the error codes to moveResponseLiveData. currentDirection,
 * directionStates and the Handler's pending messages are shared state that onActionCancel and
 * onClear reset.
 */
package com.jaltatia.smbcloudsdk.manager

import android.os.Handler
import android.os.Message
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaltatia.smbcloudsdk.bean.IPTZMotorManager
import com.jaltatia.smbcloudsdk.bean.PTZDirection
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import java.lang.ref.WeakReference
import java.util.EnumMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

internal class PtzMotorManager(parentScope: CoroutineScope, override var deviceBean: SMBCloudSDKDeviceInfoBean) :
    IPTZMotorManager {

    /**
     * Both scopes are children of the parent's job, so cancelling the parent cancels every pending
     * command. SupervisorJob keeps one failed command from cancelling its siblings.
     * Dispatchers.Main keeps the LiveData value assignments on the main thread.
     */
    private val moveScope = CoroutineScope(SupervisorJob(parentScope.coroutineContext.job) + Dispatchers.Main)
    private val resetScope = CoroutineScope(SupervisorJob(parentScope.coroutineContext.job) + Dispatchers.Main)

    private val moveResponseLiveData = MutableLiveData<Pair<PTZDirection, Int>>()
    private val moveRequestLiveData = MutableLiveData<Pair<PTZDirection, Boolean>>()
    private val resetErrorLiveData = MutableLiveData<Int>()

    private var currentDirection: PTZDirection? = null
    private var motorHandler: MotorHandler? = null
    /**
     * Set per direction from the last command result and reported by onActionMove;
     * resetDirectionStates puts every entry back to false.
     */
    private val directionStates = EnumMap<PTZDirection, Boolean>(PTZDirection::class.java)

    private val isPtzSupported get() = deviceBean.moduleSpec.isSupportPtz
    private val moveDelay get() = if (isPtzSupported) 500L else 1000L

    /**
     * Created on first access, so after onClear drops it the next gesture gets a fresh Handler
     * bound to the calling thread's looper.
     */
    private val handler: MotorHandler
        get() {
            if (motorHandler == null) {
                motorHandler = MotorHandler(this)
            }
            return motorHandler!!
        }

    private class MotorHandler(ptzMotorManager: PtzMotorManager) : Handler() {
        private val ownerRef = WeakReference(ptzMotorManager)
        /**
         * Set by a cancel so that an already dispatched repeat does nothing; a new start clears
         * it.
         */
        private var suppressRepeat = false

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val manager = ownerRef.get() ?: return
            val direction = msg.obj as? PTZDirection ?: return
            // 0 starts a move, 2 and 3 repeat it until 1 cancels it
            when (msg.what) {
                0 -> {
                    suppressRepeat = false
                    manager.moveListener?.startAdjust(direction)
                    // For example, starting LEFT calls startAdjust at once, the first repeat
                    // arrives after 500 ms, and further repeats come every moveDelay (500 ms or
                    // 1000 ms).
                    sendMessageDelayed(Message.obtain(this, 2, msg.obj), 500L)
                }
                2, 3 -> {
                    if (suppressRepeat) return
                    manager.moveListener?.stopAdjust(direction)
                    sendMessageDelayed(Message.obtain(this, 3, msg.obj), manager.moveDelay)
                }
                // Which call is made depends on which repeat is pending. A cancel before the first
                // repeat triggers stopMove; a cancel after it triggers startMove. If neither is
                // pending, nothing is sent.
                1 -> {
                    if (hasMessages(2)) {
                        removeMessages(2)
                        manager.moveListener?.stopMove(direction)
                    }
                    if (hasMessages(3)) {
                        removeMessages(3)
                        manager.moveListener?.startMove(direction)
                    }
                    suppressRepeat = true
                }
            }
        }
    }

    init {
        resetDirectionStates()
    }

    override val curPTZDirection: PTZDirection?
        get() = currentDirection

    override val ptzMotorMoveRequestDirectionLiveData: LiveData<Pair<PTZDirection, Boolean>>
        get() = moveRequestLiveData

    override val ptzMotorMoveResponseLiveData: LiveData<Pair<PTZDirection, Int>>
        get() = moveResponseLiveData

    override val ptzMotorResetErrorLiveData: LiveData<Int>
        get() = resetErrorLiveData

    /**
     * True only while a repeat message is queued, that is, between a start and its cancel.
     */
    override val isHasActionMove: Boolean
        get() = handler.hasMessages(3) || handler.hasMessages(2)

    override fun onActionCancel() {
        // UP is only a placeholder when no direction is active, since message 1 calls the listener
        // only if a repeat is pending.
        handler.sendMessage(Message.obtain(handler, 1, currentDirection ?: PTZDirection.UP))
        currentDirection = null
        resetDirectionStates()
    }

    override fun onActionDown() {
        // Forgets the previous gesture's direction so a move in that same direction starts the
        // motor again.
        currentDirection = null
    }

    override fun onActionMove(direction: PTZDirection): Boolean {
        if (currentDirection != direction) {
            // The cancel is queued before the start. The Handler runs them in order, so the old
            // repeat is stopped and suppressRepeat ends up cleared for the new one.
            handler.sendMessage(Message.obtain(handler, 1, currentDirection ?: PTZDirection.UP))
            handler.sendMessage(Message.obtain(handler, 0, direction))
            currentDirection = direction
            // Reports whether the last command in this direction gave error -64304.
            moveRequestLiveData.value = Pair(direction, directionStates[direction] ?: false)
            return true
        }
        return false
    }

    override fun onActionReset() {
        moveScope.launch {
            val response = PtzCommands.calibrate(deviceBean, isPtzSupported)
            resetErrorLiveData.value = response.error
        }
    }

    override fun onClear() {
        currentDirection = null
        moveListener = null
        // Dropping queued messages and the listener means no further commands are sent for this
        // gesture.
        motorHandler?.removeCallbacksAndMessages(null)
        motorHandler = null
        resetDirectionStates()
    }

    private fun resetDirectionStates() {
        directionStates[PTZDirection.LEFT] = false
        directionStates[PTZDirection.RIGHT] = false
        directionStates[PTZDirection.UP] = false
        directionStates[PTZDirection.DOWN] = false
    }

    private var moveListener: PtzDirectionHandler? = object : PtzDirectionHandler {
        override fun startMove(ptzDirection: PTZDirection) {
            moveScope.launch {
                val response = PtzCommands.stopPtz(deviceBean, isPtzSupported)
                moveResponseLiveData.value = Pair(ptzDirection, response.error)
            }
        }

        override fun stopMove(ptzDirection: PTZDirection) {
            // Only the most recent delayed stop survives: a second stopMove within 500 ms cancels
            // the first before it sends.
            resetScope.coroutineContext.cancelChildren()
            resetScope.launch {
                delay(500L)
                val response = PtzCommands.stopPtz(deviceBean, isPtzSupported)
                moveResponseLiveData.value = Pair(ptzDirection, response.error)
            }
        }

        override fun startAdjust(ptzDirection: PTZDirection) {
            if (isPtzSupported) {
                stopAdjust(ptzDirection)
            } else {
                moveScope.launch {
                    // Without PTZ support, a step is a relative offset of 10 on one axis.
                    val offset = when (ptzDirection) {
                        PTZDirection.UP -> 0 to 10
                        PTZDirection.DOWN -> 0 to -10
                        PTZDirection.LEFT -> -10 to 0
                        PTZDirection.RIGHT -> 10 to 0
                    }
                    val response = PtzCommands.moveTo(deviceBean, offset.first, offset.second)
                    directionStates[ptzDirection] = response.error == -64304
                    moveResponseLiveData.value = Pair(ptzDirection, response.error)
                }
            }
        }

        override fun stopAdjust(ptzDirection: PTZDirection) {
            moveScope.launch {
                // Each direction maps to an angle: right 0, up 90, left 180, down 270.
                val direction = when (ptzDirection) {
                    PTZDirection.UP -> 90
                    PTZDirection.DOWN -> 270
                    PTZDirection.LEFT -> 180
                    PTZDirection.RIGHT -> 0
                }
                val response = PtzCommands.movePtz(deviceBean, isPtzSupported, direction, 1000)
                directionStates[ptzDirection] = response.error == -64304
                moveResponseLiveData.value = Pair(ptzDirection, response.error)
            }
        }
    }

}
