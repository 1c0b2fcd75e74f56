package com.danielstone.materialaboutlibrary

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.danielstone.materialaboutlibrary.model.MaterialAboutList

/**
 * Stand-in for material-about-library's MaterialAboutActivity: shows the cards of
 * [getMaterialAboutList] under the title [getActivityTitle], one text row per item (text, then
 * its subtext), a tap running the item's action.
 */
abstract class MaterialAboutActivity : AppCompatActivity() {
    protected abstract fun getMaterialAboutList(context: Context): MaterialAboutList

    protected abstract fun getActivityTitle(): CharSequence

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getActivityTitle()
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        for (card in getMaterialAboutList(this).cards) {
            card.title?.let { list.addView(TextView(this).apply { text = it; setPadding(32, 32, 32, 8) }) }
            for (item in card.items) {
                list.addView(TextView(this).apply {
                    text = listOfNotNull(item.text, item.subText).joinToString("\n")
                    setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0)
                    setPadding(32, 16, 32, 16)
                    item.onClickAction?.let { action -> setOnClickListener { action.onClick() } }
                })
            }
        }
        setContentView(ScrollView(this).apply { addView(list) })
    }
}
