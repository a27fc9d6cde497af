/*
 * Interface for reporting fractional task progress and signaling completion.
 */
package app.task

interface ProgressListener {
    fun setProgress(progress: Float)
    fun complete()
}
