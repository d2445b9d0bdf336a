/*
 * Enumerates playback states with integer codes 0 to 5 and decodes codes back into states.
 */
package com.jaltatia.render.common

enum class PlayState(val value: Int) {
    Idle(0),
    Play(1),
    Pause(2),
    Skip(3),
    Stop(4),
    StopUntilFinish(5);

    companion object {
        /**
         * Compares the code with each state's value, and any code it doesn't match falls back to
         * Idle, e.g. fromValue(9) gives Idle.
         */
        fun fromValue(state: Int): PlayState {
            return when (state) {
                Play.value -> Play
                Pause.value -> Pause
                Skip.value -> Skip
                Stop.value -> Stop
                StopUntilFinish.value -> StopUntilFinish
                else -> {
                    Idle
                }
            }
        }

    }
}
