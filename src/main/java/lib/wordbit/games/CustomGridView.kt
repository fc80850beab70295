/*
 * Draws a board of square letter cells and turns a straight drag from one cell to another into a
 * word guess. setBoard fills grid, hintCells and both hint queues. onMeasure then derives cellSize
 * from the board's dimensions, and both touch handling and drawing depend on that value. A guess
 * goes to onLineSelected together with an answer callback, and a true answer adds a CorrectLine
 * that is drawn under the letters. The hint methods recolour cells on the main thread, give a
 * caller block a rectangle, and reset hintInProgress in finally.
 */
package lib.wordbit.games

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import lib.page.core.WordMeanItem

/**
 * The AlphaCross letter board: a grid of square cells, each with its letter, its own paint and
 * whether a hint coloured it, and the lines drawn over the words already found.
 */
open class CustomGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** A found word: its cells from first to last letter and the paint its line is drawn with. */
    data class CorrectLine(
        val cells: List<Pair<Int, Int>>,
        val word: String,
        val paint: Paint,
        val isFever: Boolean,
        val animator: ValueAnimator
    )

    enum class HintType { Hammer, Thunderbolt }

    /**
     * Every uncoloured cell from setBoard shares this one Paint, so onDraw's textSize change
     * reaches them all. colorCell copies it for each coloured cell.
     */
    val basePaint: Paint = TextPaint().apply {
        textSize = 50f
        color = Color.WHITE
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }
    /**
     * Rows first. Each entry holds the letter, its paint, and whether a hint coloured it.
     */
    val grid: MutableList<MutableList<Triple<Char, Paint, Boolean>>> = mutableListOf()
    val correctLines: MutableList<CorrectLine> = mutableListOf()
    var job: Job? = null
    /**
     * Both hint methods reset this to false when they finish, including on an exception or
     * cancellation.
     */
    val hintInProgress = AtomicBoolean(false)
    /**
     * setBoard refills this queue and thunderHintQueue with one WordMeanItem per word key, each
     * with an empty set.
     */
    val hammerHintQueue: Queue<WordMeanItem> = LinkedList()
    val thunderHintQueue: Queue<WordMeanItem> = LinkedList()
    /** Each word's cells, as the hints colour them. */
    val hintCells: HashMap<String, List<Pair<Int, Int>>> = hashMapOf()

    /** Gets the letters of a straight line the finger drew and answers whether they are a word. */
    var onLineSelected: ((String, (Boolean) -> Unit) -> Unit)? = null
    /**
     * Null when the touch began outside the board or before measurement.
     */
    private var touchStart: Pair<Int, Int>? = null

    /**
     * Stays 0 until the first onMeasure with a non-empty board.
     */
    var cellSize = 0

    /** Puts a new board's letters in place of the old board and its found lines; its words' cells wait for the hints. */
    fun setBoard(board: Array<CharArray>, words: Map<String, List<Pair<Int, Int>>>) {
        grid.clear()
        correctLines.clear()
        hintCells.clear()
        hintCells.putAll(words)
        listOf(hammerHintQueue, thunderHintQueue).forEach { queue -> queue.clear(); queue.addAll(words.keys.map { WordMeanItem(it, setOf()) }) }
        // cells no word took get a random letter, as the infinite board's do
        board.forEach { row -> grid.add(row.map { Triple(if (it.isWhitespace()) ('A'..'Z').random() else it, basePaint, false) }.toMutableList()) }
        // The board may have different dimensions, so cellSize has to be measured again.
        requestLayout()
        invalidate()
    }

    private fun cellAt(x: Float, y: Float): Pair<Int, Int>? {
        // Until the view is measured, every touch is ignored.
        if (cellSize == 0) return null
        // toInt truncates toward zero, so a point up to one cell above or left of the view still
        // maps to row or column 0.
        val row = (y / cellSize).toInt()
        val col = (x / cellSize).toInt()
        return if (row in grid.indices && col in grid[row].indices) Pair(row, col) else null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> touchStart = cellAt(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                // A release without a valid start is ignored. touchStart is never cleared after a
                // release.
                val start = touchStart ?: return true
                val end = cellAt(event.x, event.y) ?: return true
                val dr = end.first - start.first
                val dc = end.second - start.second
                // only rows, columns and diagonals make a line
                if (dr != 0 && dc != 0 && abs(dr) != abs(dc)) return true
                // Steps one cell at a time along the signs of dr and dc. Start (2,5) and end (2,2)
                // give (2,5),(2,4),(2,3),(2,2). Releasing on the start cell gives that single
                // cell.
                val cells = (0..maxOf(abs(dr), abs(dc))).map { Pair(start.first + it * dr.sign, start.second + it * dc.sign) }
                val text = cells.joinToString("") { grid[it.first][it.second].first.toString() }
                // The answer may come on any thread. post queues the change on the view's thread
                // before it touches correctLines.
                onLineSelected?.invoke(text) { isWord ->
                    if (isWord) post {
                        // Translucent yellow, with a stroke 60% of a cell wide, so the line covers
                        // most of each cell.
                        val paint = Paint(basePaint).apply { color = Color.YELLOW; strokeWidth = cellSize * 0.6f; alpha = 120 }
                        correctLines.add(CorrectLine(cells, text, paint, false, ValueAnimator.ofFloat(0f, 1f)))
                        invalidate()
                    }
                }
            }
        }
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An empty board falls back to the default measurement and leaves cellSize as it was.
        if (grid.isEmpty() || grid[0].isEmpty()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val rows = grid.size
        val cols = grid[0].size
        // cells stay square and fit both axes
        val size = minOf(MeasureSpec.getSize(widthMeasureSpec) / cols, MeasureSpec.getSize(heightMeasureSpec) / rows)
        cellSize = size
        setMeasuredDimension(resolveSize(cols * size, widthMeasureSpec), resolveSize(rows * size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = cellSize.toFloat()
        // Lines are drawn before the letters so the letters stay on top.
        correctLines.forEach { line ->
            val start = line.cells.firstOrNull() ?: return@forEach
            val end = line.cells.last()
            canvas.drawLine(
                start.second * size + size / 2f, start.first * size + size / 2f,
                end.second * size + size / 2f, end.first * size + size / 2f, line.paint
            )
        }
        grid.forEachIndexed { row, cells ->
            cells.forEachIndexed { col, (letter, paint, _) ->
                paint.textAlign = Paint.Align.CENTER
                // Writes to the cell's paint, which for uncoloured cells is the shared basePaint.
                paint.textSize = size * 0.5f
                // ascent is negative, so subtracting half of descent+ascent moves the baseline
                // down and centres the glyphs vertically in the cell.
                canvas.drawText(
                    letter.toString().uppercase(),
                    col * size + size / 2f,
                    row * size + size / 2f - (paint.descent() + paint.ascent()) / 2,
                    paint
                )
            }
        }
    }

    /**
     * Uses the caller's rows, cols and size rather than grid and cellSize. With the view at screen
     * (100,200), size 90, row 1 and col 2, this gives Rect(280,290,370,380).
     */
    fun applyHint(row: Int, col: Int, rows: Int, cols: Int, size: Int): Rect? {
        if (row !in 0 until rows || col !in 0 until cols) return null
        val location = IntArray(2)
        getLocationOnScreen(location)
        return Rect(location[0] + col * size, location[1] + row * size, location[0] + (col + 1) * size, location[1] + (row + 1) * size)
    }

    private fun colorCell(row: Int, col: Int, color: Int) {
        // Replaces the entry with a copy of basePaint in the new colour, so other cells keep their
        // own paints.
        grid[row][col] = Triple(grid[row][col].first, Paint(basePaint).apply { this.color = color }, true)
    }

    suspend fun applyHammerHint(color: Int, cell: Pair<Int, Int>, rows: Int, cols: Int, size: Int, block: suspend CoroutineScope.(Rect) -> Unit) {
        try {
            // Colouring and measuring both run on Main. When the cell is out of range, return
            // skips block, and finally still runs.
            val rect = withContext(Dispatchers.Main) {
                colorCell(cell.first, cell.second, color)
                invalidate()
                applyHint(cell.first, cell.second, rows, cols, size)
            } ?: return
            withContext(Dispatchers.Main) { block(rect) }
        } finally {
            hintInProgress.set(false)
        }
    }

    suspend fun applyThunderHint(color: Int, words: Map<String, List<*>>, cells: List<*>, block: suspend CoroutineScope.(Rect) -> Unit) {
        try {
            withContext(Dispatchers.Main) {
                // Each element must be a Pair of Ints. Anything else throws ClassCastException,
                // after which finally still resets hintInProgress.
                cells.forEach { val (row, col) = it as Pair<*, *>; colorCell(row as Int, col as Int, color) }
                invalidate()
                // block gets the whole view's visible rectangle, not a single cell's.
                block(Rect().also { getGlobalVisibleRect(it) })
            }
        } finally {
            hintInProgress.set(false)
        }
    }
}
