/*
 * Shows a list of conjugations from a ConjuAdapter for the position given by withPosition.
 * onCreate only looks up views. Each window attach then creates the adapter, binds clicks, applies
 * theme colours and refreshes data, in that order. Call withPosition before the dialog is
 * attached, because refreshContent reads the position then.
 */
package lib.page.core

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.infobox.conju.ConjuAdapter

class ConjuListDialog : BaseDialog() {

    private lateinit var background: LinearLayout
    private lateinit var titleLayout: LinearLayout
    private lateinit var headerLayout: LinearLayout
    private lateinit var ttsButton: ImageView
    private lateinit var conjuText: TextView
    private lateinit var listView: RecyclerView
    private lateinit var cancelButton: Button

    private var adapter: ConjuAdapter? = null
    /**
     * Stays 0 unless withPosition is called first.
     */
    private var position = 0

    fun bindClickListeners() {
        headerLayout.setOnClickListener {
            // Nothing is spoken while the adapter or its verb is null.
            adapter?.verb?.let { verb ->
                ItemActionLogger.getInstance().speak(verb)
            }
        }
        cancelButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_conju_list)
        // The !! throws if dialog_conju_list lacks any of these ids.
        background = findViewById<LinearLayout>(R.id.bg)!!
        titleLayout = findViewById<LinearLayout>(R.id.layout_title)!!
        headerLayout = findViewById<LinearLayout>(R.id.layout_header)!!
        ttsButton = findViewById<ImageView>(R.id.button_conju_tts)!!
        conjuText = findViewById<TextView>(R.id.text_conju)!!
        listView = findViewById<RecyclerView>(R.id.list)!!
        cancelButton = findViewById<Button>(R.id.button_cancel)!!
    }

    fun updateTitleText() {
        // Notifies the adapter and then copies its verb into the title. If there is no adapter,
        // the title text becomes null.
        adapter?.notiDataChanged()
        conjuText.text = adapter?.verb
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The adapter must exist before refreshContent. Every attach replaces the adapter, so list
        // state does not carry over between attaches.
        initList()
        bindClickListeners()
        applyTheme()
        refreshContent()
    }

    fun applyTheme() {
        background.setBackgroundColor(ThemeUtil.getContentBgColor())
        titleLayout.setBackgroundColor(ThemeUtil.getStatusBarColor())
        ttsButton.setImageResource(ThemeUtil.getTtsIconId())
        conjuText.setTextColor(ThemeUtil.getNorTextColor())
        ThemeUtil.applyDialogButtonStyle(cancelButton)
    }

    fun setupAdapter() {
        adapter = ConjuAdapter(context).also { listView.adapter = it }
    }

    fun initList() {
        setupAdapter()
    }

    fun refreshContent() {
        adapter?.refreshData(position)
        updateTitleText()
    }

    /**
     * Returns this so it can be chained before showing the dialog.
     */
    fun withPosition(position: Int): ConjuListDialog {
        this.position = position
        return this
    }
}
