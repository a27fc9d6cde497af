package app.task

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread

/**
 * onStart, onSuccess and onFailure are marked for the main thread; onCancelled and onProgress for
 * a worker thread.
 */
interface TaskCallback {
    /**
     * Called when the task starts.
     */
    @MainThread
    fun onStart()

    /**
     * Called if the task is cancelled
     */
    @WorkerThread
    fun onCancelled()

    /**
     * Called when the task is finished.
     */
    @MainThread
    fun onSuccess()

    /**
     * Called if the task fails to execute.
     */
    @MainThread
    fun onFailure(failureMessage: String)

    /**
     * Called to report progress of a task.
     */
    @WorkerThread
    fun onProgress(percent: Float)

}
