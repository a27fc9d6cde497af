/*
 * Live screen that reveals either the idle panel or the end panel, chosen by the KEY_STATE string
 * extra; tapping the back view finishes the activity.
 */
package com.x.livelibrary.view.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.x.livelibrary.R

class LiveActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live)

        // A missing extra, or any value other than "0" or "20", reveals neither panel.
        intent.getStringExtra("KEY_STATE")?.let {
            when (it) {
                "0" -> {
                    findViewById<View>(R.id.idle).visibility = View.VISIBLE
                }
                "20" -> {
                    findViewById<View>(R.id.end).visibility = View.VISIBLE
                }
            }
        }

        findViewById<View>(R.id.back).setOnClickListener { finish() }
    }
}
