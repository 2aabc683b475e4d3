/*
 * Receives the recording's output file once stop has released the recorder.
 */
package com.lemon.clock.ui.ringtone.recorder.listener

import java.io.File

interface RecordResultListener {
    fun onResult(result: File)
}
