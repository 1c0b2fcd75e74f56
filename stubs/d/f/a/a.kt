package d.f.a

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for material-about-library's MaterialAboutActivity (build name d.f.a.a): shows the
 * cards of [a] under the title [g], one text row per item (text, then its subtext), a tap running
 * the item's action.
 */
abstract class a : AppCompatActivity() {
    protected abstract fun a(context: Context): d.f.a.i.b_2

    protected abstract fun g(): CharSequence

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = g()
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        for (card in a(this).cards) {
            card.title?.let { list.addView(TextView(this).apply { text = it; setPadding(32, 32, 32, 8) }) }
            for (item in card.items) {
                list.addView(TextView(this).apply {
                    text = listOfNotNull(item.text, item.subText).joinToString("\n")
                    setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0)
                    setPadding(32, 16, 32, 16)
                    item.action?.let { action -> setOnClickListener { action.onClick() } }
                })
            }
        }
        setContentView(ScrollView(this).apply { addView(list) })
    }
}
