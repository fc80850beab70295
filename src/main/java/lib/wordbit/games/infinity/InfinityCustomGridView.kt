/*
 * Draws a letter grid as an Android View, lets the player drag along straight lines to select
 * letters, and checks the spelled word against the answer list. Grid data, answers and each word's
 * cell positions arrive through setters that post to the UI thread. onMeasure and onSizeChanged
 * derive a square cellSize from the grid, and onDraw, cellAt and the hint routines all use it.
 * Touches fill selectedCells, onDraw strokes them under the letters, and on release a CorrectLine
 * is built, kept if the word is an answer, and handed to onWordSelected. Hint requests run on
 * viewScope under gridMutex, take the next answer from the hammer or thunder queue and recolor one
 * cell or the whole word.
 */
package lib.wordbit.games.infinity

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Region
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import lib.page.core.Answer
import lib.wordbit.games.CustomGridView
import lib.page.core.util.EventLogger

/**
 * Used by both the shared fever animator and every per-line animator, so all gradients scroll over
 * the same period and can be kept in phase.
 */
const val FEVER_ANIMATION_DURATION = 2000L

class InfinityCustomGridView @JvmOverloads constructor(
context: Context,
attrs: AttributeSet? = null,
defStyleAttr: Int = 0
) : View(context, attrs,  defStyleAttr) {

    /**
     * Words accepted on release; compared in uppercase against the letters spelled by the
     * selection.
     */
    private val answers: MutableList<Answer> = mutableListOf()
    /**
     * Maps an answer's text to its (row, col) cells; hints read it to know which cells to color.
     */
    private val charDataMap: HashMap<String, List<Pair<Int, Int>>> = hashMapOf()
    /**
     * Row-major grid where each Triple holds the letter, its own Paint, and a flag set while that
     * cell is colored by a hint.
     */
    private val gridCells: MutableList<MutableList<Triple<Char, Paint, Boolean>>> = mutableListOf()
    /**
     * Found words, drawn as lines under the letters on every frame; at most one entry per word.
     */
    val correctLines: MutableList<CustomGridView.CorrectLine> = mutableListOf()
    /**
     * Cells of the drag in progress, as (row, col), in order from the touch-down cell.
     */
    private val selectedCells: MutableList<Pair<Int, Int>> = mutableListOf()
    val cells get() = gridCells
    val paint get() = textPaint
    /**
     * Reads and writes hintJob directly, so replacing cycleJob also replaces the job that
     * applyGridData and runHintAnimation cancel.
     */
    var cycleJob: Job? by this::hintJob
    /**
     * Template Paint; every cell gets its own copy so a hint can change one cell's color without
     * touching the others.
     */
    private val textPaint: Paint by lazy {
        TextPaint().apply {
            textSize = 50f
            color = Color.WHITE
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }
    }

    /**
     * Side of one square cell in pixels, shared by drawing, hit testing and hint bounds; zero
     * until the first measure with a non-empty grid.
     */
    @Volatile var cellSize: Int = 0
    @Volatile private var selectionStart: Pair<Int, Int>? = null
    @Volatile private var selectionEnd: Pair<Int, Int>? = null
    @Volatile private var onWordSelected: ((CustomGridView.CorrectLine) -> Unit)? = null
    /**
     * Current hint coroutine; cancelled and joined before a new hint starts, and cancelled when
     * new grid data arrives.
     */
    @Volatile private var hintJob: Job? = null
    @Volatile private var searchJob: Job? = null

    private val strokePaint = Paint().apply {
        color = Color.parseColor("#CC000617")
        style = Paint.Style.STROKE
        strokeWidth = 50f
        isAntiAlias = true
    }

    /**
     * Stroke width is reset to cellSize in each onDraw, and the shader is replaced on each
     * touch-down depending on fever mode.
     */
    private val selectionPaint = Paint().apply {
        strokeWidth = 50f
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }

    val selectionPath = Path()
    /**
     * Polyline through the centers of selectedCells; it is rebuilt when the drag settles on a
     * straight line and reset on release.
     */
    private val selectionLinePath = Path()
    private val isFeverMode = AtomicBoolean(false)
    /**
     * Default dispatcher with a SupervisorJob, so one failed hint coroutine does not cancel the
     * others; UI work inside switches to Main.
     */
    private val viewScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Serializes hint requests so queue polling and hintJob replacement never overlap.
     */
    private val gridMutex = Mutex()

    /**
     * Runs 0 to 1000 over two seconds and loops; because the fever gradient repeats every 1000
     * pixels and starts and ends on the same color, each loop wraps without a visible jump.
     */
    private val feverModeAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1000f).apply {
            duration = FEVER_ANIMATION_DURATION
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            // 선택 라인 셰이더를 가로로 이동시켜 그라데이션이 흐르게 함
            addUpdateListener {
                // Moves the selection shader left by the animated value; postInvalidate lets the
                // redraw request come from any thread.
                val translate = it.animatedValue as Float
                val matrix = Matrix()
                selectionPaint.shader?.getLocalMatrix(matrix)
                matrix.setTranslate(-translate, 0f)
                selectionPaint.shader?.setLocalMatrix(matrix)
                postInvalidate()
            }
        }
    }

    /**
     * Color pairs for the normal selection gradient; the first pair element is the start color and
     * the second the end.
     */
    private val lightColors = listOf(
        Pair("#b355fbff", "#b3fdffdd"),
        Pair("#b3a36eff", "#b3bfffc8"),
        Pair("#b3feffd3", "#b362ffcb"),
        Pair("#b3ff8e6c", "#b3fff197"),
        Pair("#b34eaaff", "#b3e1ffdd"),
        Pair("#b3ffe072", "#b3ffb8ba"),
        Pair("#b3fff9a9", "#b3877aff"),
        Pair("#b3a07aff", "#b3a6e3ff"),
        Pair("#b3f0ff99", "#b370f8ff"),
        Pair("#b36893ff", "#b3f0b4ff"),
    )
    /**
     * Background colors for a hinted word's meaning view and text colors for its hinted cells.
     */
    private val vividColors = listOf(
        Color.parseColor("#82F0FF"),
        Color.parseColor("#F082FF"),
        Color.parseColor("#FFF78C"),
        Color.parseColor("#82FFE4"),
        Color.parseColor("#FF9F82"),
        Color.parseColor("#BD97FF"),
        Color.parseColor("#FF97D0"),
        Color.parseColor("#97CDFF"),
        Color.parseColor("#FFD597"),
        Color.parseColor("#9CFF97")
    )
    private var vividColorIndex = 0
    /**
     * Despite the name, returns the colors in a fixed rotation: with index 9 it returns the tenth
     * color and wraps the index to 0.
     */
    private val randomVividColor: Int
        get() {
            val color = vividColors[vividColorIndex]
            vividColorIndex = (vividColorIndex + 1) % vividColors.size
            return color
        }

    /**
     * Picks a pair at random on each read, so each drag can get a different gradient.
     */
    private val randomLightColor get() = lightColors.random()

    /**
     * Starts the fever animator again if fever mode is already on when the view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyFeverAnimation()
    }

    /**
     * Stops every animator and cancels viewScope, which ends every hint coroutine it launched;
     * later launches on a cancelled scope do not run.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        feverModeAnimator.cancel()
        correctLines.forEach { it.animator.cancel() }
        viewScope.cancel()
    }

    /**
     * Draw order matters: found-word lines first, then the current selection stroke, then the
     * letters on top so they stay readable.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Read once into a local because cellSize is volatile and may be updated during a frame.
        val size = cellSize

        // Each found line runs from the center of its first cell to the center of its last; cells
        // store (row, col), so second gives x and first gives y.
        correctLines.forEach { line ->
            line.cells.firstOrNull()?.let { start ->
                line.cells.lastOrNull()?.let { end ->
                    val startX = start.second * size.toFloat()
                    val startY = start.first * size.toFloat()
                    val endX = end.second * size.toFloat()
                    val endY = end.first * size.toFloat()

                    // Adding size / 2 moves from a cell's top-left corner to its center; for size
                    // 100 and cell (2,3) the line point is (350, 250).
                    canvas.drawLine(startX + size / 2f, startY + size / 2f, endX + size / 2f, endY + size / 2f, line.paint)
                }
            }

            // Per-line fever animators are started or stopped here, so switching fever mode takes
            // effect on the next frame.
            if (line.isFever) {
                if (isFeverMode.get()) {
                    if (!line.animator.isRunning) {
                        line.animator.start()
                    }
                } else {
                    if (line.animator.isRunning) {
                        line.animator.cancel()
                    }
                }
            }
        }

        // Coordinates are cell centers; a single cell still needs a lineTo to its own point,
        // giving a zero-length segment that the round cap draws as a dot.
        selectedCells.forEachIndexed { index, cell ->
            val centerX = cell.second * size.toFloat() + size / 2f
            val centerY = cell.first * size.toFloat() + size / 2f

            if (index == 0) {
                // 첫번째 포인트 좌표 맞추기
                selectionLinePath.moveTo(centerX, centerY)
                selectionLinePath.lineTo(centerX, centerY)
            } else {
                selectionLinePath.lineTo(centerX, centerY)
            }
        }

        // Matching the stroke width to cellSize makes the selection band exactly one cell wide.
        selectionPaint.strokeWidth = size.toFloat()
        canvas.drawPath(selectionLinePath, selectionPaint)

        // Column count is read per row, so rows of different lengths are still drawn without
        // indexing past their end.
        for (row in 0 until gridCells.size) {
            val cols = gridCells[row].size
            for (col in 0 until cols) {
                val x = col * size
                val y = row * size
                // The getOrNull lookups stop the row if the grid shrank while drawing.
                val item = gridCells.getOrNull(row)?.getOrNull(col) ?: break
                // A hinted, colored cell under the finger is drawn white so it stands out on the
                // selection stroke; the copy keeps the cell's own paint unchanged.
                val paint = if (item.third && item.second.color != Color.WHITE && selectedCells.contains(Pair(row, col))) {
                    Paint(item.second).apply { color = Color.WHITE }
                } else {
                    item.second
                }
                // Letter size is half a cell; the vertical shift by (descent + ascent) / 2 centers
                // the glyph on the cell's middle, not on its baseline.
                item.second.apply {
                    textAlign = Paint.Align.CENTER
                    textSize = size * 0.5f
                }.let { textPaint ->
                    canvas.drawText(
                        item.first.toString().uppercase(),
                        x + size / 2f,
                        y + size / 2f - (textPaint.descent() + textPaint.ascent()) / 2,
                        paint
                    )
                }
            }
        }
    }

    /**
     * With an empty grid the default measuring applies and cellSize stays unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (gridCells.isNotEmpty()) {
            val rows = gridCells.size
            val cols = gridCells[0].size
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            val heightSize = MeasureSpec.getSize(heightMeasureSpec)
            val cellWidth = widthSize / cols
            val cellHeight = heightSize / rows
            // Cells stay square by taking the smaller fit: 1080 wide and 1500 high with 8 columns
            // and 10 rows gives min(135, 150) = 135.
            val size = minOf(cellWidth, cellHeight)
            // resolveSize keeps the requested 8 × 135 = 1080 by 10 × 135 = 1350 unless the
            // parent's measure specs limit it.
            val measuredWidth = resolveSize(cols * size, widthMeasureSpec)
            val measuredHeight = resolveSize(rows * size, heightMeasureSpec)
            cellSize = size
            setMeasuredDimension(measuredWidth, measuredHeight)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Recomputes cellSize from the final size with the same rule as onMeasure, so drawing and hit
     * testing use the laid-out dimensions.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (gridCells.isNotEmpty()) {
            val cols = gridCells[0].size
            val rows = gridCells.size
            val cellWidth = w / cols
            val cellHeight = h / rows
            cellSize = minOf(cellWidth, cellHeight)
        }
    }

    /**
     * Every event is consumed so the view keeps receiving the move and up events of a drag.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // A touch that starts in a cut-off corner of a cell leaves selectionStart null, and
            // the drag then selects nothing.
            MotionEvent.ACTION_DOWN -> {
                selectionPath.moveTo(event.x, event.y)
                selectionStart = cellAt(event.x, event.y, cellSize)
                selectedCells.clear()
                if ( selectionStart != null )
                    selectedCells.add(selectionStart as Pair<Int, Int>)

                // Fever uses a fixed 1000-pixel repeating gradient moved by feverModeAnimator;
                // otherwise a random light pair is clamped across the view width.
                if (isFeverMode.get()) {
                    selectionPaint.shader = LinearGradient(0f, 0f, 1000f, 0f,
                        intArrayOf(
                            Color.parseColor("#5CF6FF"),
                            Color.parseColor("#6A67FF"),
                            Color.parseColor("#CB5EFF"),
                            Color.parseColor("#FFFBA0"),
                            Color.parseColor("#76FFB5"),
                            Color.parseColor("#5CF6FF")
                        ), null, Shader.TileMode.REPEAT
                    )
                    if (!feverModeAnimator.isRunning) {
                        feverModeAnimator.start()
                    }
                } else {
                    selectionPaint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f,
                        randomLightColor.toList().map {
                            Color.parseColor(it)
                        }.toIntArray(), null, Shader.TileMode.CLAMP)
                }

                invalidate()
            }
            // selectionPath follows the raw finger position, while the selected cells change only
            // when the finger is over a cell.
            MotionEvent.ACTION_MOVE -> {
                selectionPath.lineTo(event.x, event.y)

                // When the finger is over a corner or outside the grid, end is null and the
                // previous straight selection stays as it was.
                selectionEnd = cellAt(event.x, event.y, cellSize)

                // 45도 단위 방향의 라인만 그대로 그림
                val start = selectionStart
                val end = selectionEnd
                if ( start != null && end != null) {
                    // Only horizontal, vertical and diagonal drags replace the selection; any
                    // other angle keeps the last straight one.
                    val angle = angleBetween(start, end)
                    if (isStraightAngle(angle)) {
                        val currentLineCells = lineCellsBetween(start, end)
                        selectedCells.clear()
                        selectionLinePath.reset()
                        selectedCells.addAll(currentLineCells)
                    }
                }

                invalidate()
            }
            // The word is spelled from selectedCells in drag order, so dragging backwards spells
            // the word reversed, and only exact matches count.
            MotionEvent.ACTION_UP -> {
                if (gridCells.isNotEmpty()) {
                    val cells = selectedCells.toMutableList()
                    val word = cells.joinToString("") {
                        gridCells[it.first][it.second].first.toString().uppercase()
                    }

                    val fever = isFeverMode.get()
                    // The line gets a copy of the selection paint, so later shader changes for new
                    // drags do not alter found lines.
                    val paint = Paint(selectionPaint)
                    val newAnimator = ValueAnimator.ofFloat(0f, 1000f).apply {
                        duration = FEVER_ANIMATION_DURATION
                        repeatMode = ValueAnimator.RESTART
                        repeatCount = ValueAnimator.INFINITE
                        interpolator = LinearInterpolator()
                        // Starting at the shared animator's fraction keeps this line's gradient in
                        // phase with the live selection and with earlier lines.
                        setCurrentFraction(feverModeAnimator.animatedFraction)  //한개의 ValueAnimator의 Fraction을 같게 맞춤
                        addUpdateListener { updateShaderTranslation(paint, this@InfinityCustomGridView,it) }
                    }

                    val correctLine = CustomGridView.CorrectLine(
                        cells = cells,
                        word = word,
                        paint = paint,
                        isFever = fever,
                        animator = newAnimator
                    )

                    // Comparison is case-insensitive because both sides are uppercased.
                    if (answers.map { it.text.uppercase() }.contains(word)) {
                        // A word found again is not added a second time, but its cells are still
                        // reset below.
                        if (correctLines.firstOrNull{ it.word == correctLine.word } == null) {
                            correctLines.add(correctLine)
                        }
                        // Found cells get a fresh copy of the template paint with the hint flag
                        // cleared, which removes any hint color.
                        selectedCells.forEach {
                            gridCells[it.first][it.second] =  Triple(gridCells[it.first][it.second].first, Paint(textPaint), false)
                        }
                    }

                    // Called for every release on a non-empty grid, matched or not; the callback
                    // must compare the word itself.
                    onWordSelected?.invoke(correctLine)
                }
                // Clearing all selection state here means the next touch-down starts from nothing.
                selectionLinePath.reset()
                selectionPath.reset()
                selectedCells.clear()
                selectionStart = null
                selectionEnd = null
                invalidate()
            }
        }
        return true
    }

    /**
     * Returns 0 to 360 degrees with 0 pointing right and 90 pointing up the screen; from (2,1) to
     * (0,3) dx = 2 and dy = 2, giving 45.
     */
    fun angleBetween(p1: Pair<Int, Int>, p2: Pair<Int, Int>): Double {
        val dx = (p2.second - p1.second).toDouble()
        // Rows grow downwards, so the row difference is taken start minus end to get a y that
        // grows upwards.
        val dy = (p1.first - p2.first).toDouble() // y축이 아래로 증가하므로 뒤집기
        val radians = atan2(dy, dx)
        val degrees = Math.toDegrees(radians)
        // atan2 gives -180 to 180; moving from (2,1) down to (4,1) gives -90, which becomes 270.
        return if (degrees < 0) degrees + 360 else degrees
    }

    /**
     * Each setter posts to the UI thread so the grid and lists change on the same thread that
     * draws and handles touches.
     */
    fun setAnswers(answers: List<Answer>) {
        post {
            setAnswersOnMain(answers)
        }
    }

    fun setCharDataMap(charDataMap: HashMap<String, List<Pair<Int, Int>>>) {
        post {
            applyCharDataMap(charDataMap)
        }
    }

    fun setData(data: Array<CharArray>) {
        post {
            applyGridData(data)
        }
    }

    fun setIsFeverMode(isFever: Boolean) {
        // The compare-and-set succeeds only when the value differs; when it already equals isFever
        // it fails and leaves that same value, so the flag always ends up equal to isFever.
        isFeverMode.compareAndSet(!isFever, isFever)
        post {
            applyFeverAnimation()
        }
    }

    fun setOnWordSelected(callback: ((CustomGridView.CorrectLine) -> Unit)?) {
        onWordSelected = callback
    }

    /**
     * Each hint queue gets its own copy of the answers in the given order, so hammer and thunder
     * hints go through the words independently.
     */
    private fun setAnswersOnMain(answers: List<Answer>) {
        this.answers.clear()
        this.answers.addAll(answers)
        // 망치와 번개용 별도 리스트에 복사
        synchronized(hammerHintQueue) {
            hammerHintQueue.clear()
            hammerHintQueue.addAll(answers)
        }
        synchronized(thunderHintQueue) {
            thunderHintQueue.clear()
            thunderHintQueue.addAll(answers)
        }
    }

    private fun applyCharDataMap(charDataMap: HashMap<String, List<Pair<Int, Int>>>) {
        this.charDataMap.clear()
        this.charDataMap.putAll(charDataMap)
    }

    /**
     * Loading a new grid drops found lines, the selection path and any running hint, then asks for
     * a new measure so cellSize fits the new size.
     */
    private fun applyGridData(data: Array<CharArray>) {
        gridCells.clear()
        // A whitespace cell is filled with a random uppercase letter so every cell shows a letter.
        gridCells.addAll(data.map { it.map {
            Triple((if (it.isWhitespace()) null else it) ?: ('A'..'Z').random(), Paint(textPaint), false) // 비어 있는 값에 아무 문자 넣기
        }.toMutableList() })

        selectionLinePath.reset()
        correctLines.clear()
        hintJob?.cancel()
        hintJob = null
        requestLayout()
        invalidate()
    }

    /**
     * Called on attach and after setIsFeverMode; it only starts or cancels the shared animator,
     * and onDraw handles the per-line ones.
     */
    private fun applyFeverAnimation() {
        if (isFeverMode.get()) {
            if (!feverModeAnimator.isRunning) {
                feverModeAnimator.start()
            }
        } else {
            if (feverModeAnimator.isRunning) {
                feverModeAnimator.cancel()
            }
        }
    }

    /**
     * Converts a cell to screen coordinates: a view at (40, 300) with cell (1, 2) and size 100
     * gives Rect(240, 400, 340, 500); out-of-range cells give null.
     */
    private fun cellScreenBounds(row: Int, col: Int, rows: Int, cols: Int, cellSize: Int): Rect? {
        if (row !in 0 until rows || col !in 0 until cols) return null

        val left = col * cellSize
        val top = row * cellSize
        val right = left + cellSize
        val bottom = top + cellSize

        val location = IntArray(2)
        getLocationOnScreen(location)
        val offsetX = location[0]
        val offsetY = location[1]

        return Rect(
            offsetX + left,
            offsetY + top,
            offsetX + right,
            offsetY + bottom
        )
    }

    fun refreshCellsInner(row: Int, col: Int, rows: Int, cols: Int, cellSize: Int) = cellScreenBounds(row, col, rows, cols, cellSize)

    /**
     * Builds an eight-point polygon inside the cell by cutting each corner at a 45-degree angle.
     */
    fun cellHexagonPath(row: Int, col: Int, cellSize: Int): Path {
        val path = Path()
        val left = col * cellSize.toFloat()
        val top = row * cellSize.toFloat()
        val right = left + cellSize
        val bottom = top + cellSize

        val squareSize = cellSize.toFloat()
        // With c = size / (2 + √2), the straight sides (size − 2c) and the cut edges (c√2) come
        // out equal; for size 100, c ≈ 29.3 and both are about 41.4.
        val c = squareSize / (2 + sqrt(2.0)).toFloat()

        val points = listOf(
            Pair(left + c, top),         // 윗면 좌
            Pair(right - c, top),        // 윗면 우
            Pair(right, top + c),        // 오른쪽 상
            Pair(right, bottom - c),     // 오른쪽 하
            Pair(right - c, bottom),     // 아랫면 우
            Pair(left + c, bottom),      // 아랫면 좌
            Pair(left, bottom - c),      // 왼쪽 하
            Pair(left, top + c)          // 왼쪽 상
        )

        points.forEachIndexed { index, point ->
            if (index == 0) path.moveTo(point.first, point.second)
            else path.lineTo(point.first, point.second)
        }
        path.close()

        return path
    }

    /**
     * Hit test in view pixels: x = 150 and y = 30 with size 100 gives cell (0, 1), but a point
     * right in a cell's corner, like (101, 1), falls outside the polygon and returns null.
     */
    fun cellAt(x: Float, y: Float, cellSize: Int): Pair<Int, Int>? {
        val col = (x / cellSize).toInt()
        val row = (y / cellSize).toInt()
        // Guards against touches outside the grid, including negative positions, and assumes every
        // row has the first row's width.
        if (row !in 0 until gridCells.size || col !in 0 until gridCells[0].size) return null

        val path = cellHexagonPath(row, col, cellSize)
        val region = Region()
        val clip = Rect(col * cellSize, row * cellSize, (col + 1) * cellSize, (row + 1) * cellSize)
        // The region is limited to the cell's own square, so the contains test checks only this
        // cell's polygon.
        region.setPath(path, Region(clip))

        return if (region.contains(x.toInt(), y.toInt())) Pair(row, col) else null
    }

    /**
     * Bresenham's line algorithm on (row, col) pairs; from (0,0) to (2,2) it gives (0,0), (1,1),
     * (2,2), and both ends are always included.
     */
    fun lineCellsBetween(start: Pair<Int, Int>, end: Pair<Int, Int>): List<Pair<Int, Int>> {
        val result = mutableListOf<Pair<Int, Int>>()
        var (y0, x0) = start
        val (y1, x1) = end
        val dx = abs(x1 - x0)
        val dy = -abs(y1 - y0)
        val sx = if (x0 < x1) 1 else -1
        val sy = if (y0 < y1) 1 else -1
        // The error term decides whether each step moves in x, in y or both; for straight and
        // diagonal lines one step never skips a cell.
        var err = dx + dy
        while (true) {
            result.add(Pair(y0, x0))
            if (x0 == x1 && y0 == y1) break
            val e2 = 2 * err
            if (e2 >= dy) {
                err += dy
                x0 += sx
            }
            if (e2 <= dx) {
                err += dx
                y0 += sy
            }
        }
        return result
    }

    /**
     * Exact multiples such as 0, 90 or 225 pass; a knight-like drag of 1 row and 2 columns gives
     * about 26.6 and fails.
     */
    fun isStraightAngle(angle: Double): Boolean {
        return angle % 45 == 0.0 // 45도의 배수이면 true (수평, 수직, 대각선 모두 포함)
    }

    /**
     * Same scroll as the shared fever animator but for one found line's own paint.
     */
    private fun updateShaderTranslation(paint: Paint, view: InfinityCustomGridView,animator: ValueAnimator) {
        val translate = animator.animatedValue as Float
        val matrix = Matrix()
        paint.shader?.getLocalMatrix(matrix)
        matrix.setTranslate(-translate, 0f)
        paint.shader?.setLocalMatrix(matrix)
        view.invalidate()
    }

    /**
     * Thunderbolt hint: runs the caller's animation and colors every cell of the word at the same
     * time, both on the main thread.
     */
    private suspend fun runHintSearch(
        hintColor: Int,
        meanViewMap: HashMap<String, View>,
        hintWord: List<Pair<Int, Int>>,
        animationBlock: suspend CoroutineScope.(Rect?) -> Unit
    )  {

        try {
            listOf(
                viewScope.launch(Dispatchers.Main) {
                    animationBlock(null)
                },
                viewScope.launch(Dispatchers.Main) {
                    hintWord.forEach { (row, col) ->
                        val content = gridCells[row][col]
                        // The hint flag is set so onDraw draws these cells white while they are
                        // under the selection.
                        gridCells[row][col] = Triple(content.first, Paint(textPaint).apply { color = hintColor }, true)
                    }
                    invalidate()
                }
            ).joinAll()
        } finally {
            // Cleared in finally so the flag resets whether the hint completes, fails or is
            // cancelled.
            hintInProgress.set(false)
        }
    }

    fun startHintJob(rows: Int, cols: Int) {
        // 이미 실행 중이면 리턴
        if (searchJob?.isActive == true) return

        // Skipped while an earlier search job is still active, so at most one is running.
        searchJob = viewScope.launch {
            postInvalidate()
        }
    }

    fun cancelHintJob() {
        searchJob?.cancel()
        searchJob = null
    }

    val hintInProgress = AtomicBoolean(false)

    val hammerHintQueue: Queue<Answer> = LinkedList()
    val thunderHintQueue: Queue<Answer> = LinkedList()

    /**
     * Entry point for both hint kinds; the whole request runs on viewScope and each step that
     * touches view state switches to Main.
     */
    fun runHintAnimation(
        meanViewMap: HashMap<String, View>,
        hint: CustomGridView.HintType,
        isFever: Boolean,
        animationBlock: suspend CoroutineScope.(Rect?) -> Unit
    ) {
        viewScope.launch {
            // The mutex makes a second request wait until this one has launched its hint job.
            gridMutex.withLock {
                // Waiting for the old job to finish means its finally block has run before the
                // next hint takes the queue.
                hintJob?.cancelAndJoin()
                var result = ""
                // Each request removes one answer from the chosen queue, so repeated hints go
                // through the answers in order and are not repeated.
                val hintWord = withContext(Dispatchers.Main) {
                    val queue = if (hint == CustomGridView.HintType.Hammer) hammerHintQueue else thunderHintQueue
                    val answer = synchronized(queue) { queue.poll() }
                    result = answer?.text ?: ""
                    charDataMap[result]
                }
                // A snapshot of the rows taken on Main, used only for the grid dimensions.
                val grid = withContext(Dispatchers.Main) {
                    gridCells.toList()
                }
                if (grid.isEmpty() || grid[0].isEmpty()) return@withLock

                val rows = grid.size
                val cols = grid[0].size
                // cellSize is read once so the bounds math uses one value even if layout changes
                // during the hint.
                val layoutCellSize = cellSize
                val selectedColor = randomVividColor
                // If charDataMap has no cells for the word, the flag is cleared and nothing is
                // highlighted.
                if (hintWord != null) {
                    EventLogger.sendEventLog("word_search_action_${if (hint == CustomGridView.HintType.Hammer) "hammer" else "thunder"}")
                    try {
                        // The meaning view for the word, if present, gets the same vivid color as
                        // its cells so the two can be matched.
                        val meanView = meanViewMap[result]
                        if (meanView != null) {
                            withContext(Dispatchers.Main) { meanView.setBackgroundColor(selectedColor) }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The hint coroutine is launched as a child of the current one and is stored
                    // in hintJob so the next request can cancel it.
                    hintJob = when (hint) {
                        CustomGridView.HintType.Hammer -> {
                            // In fever the hammer hint always shows the word's first cell;
                            // otherwise it picks a random cell of the word.
                            launch {
                                highlightCells(selectedColor, if (isFever) hintWord.firstOrNull() else hintWord.randomOrNull(), rows, cols, layoutCellSize, animationBlock)
                            }
                        }
                        CustomGridView.HintType.Thunderbolt -> {
                            launch { runHintSearch(selectedColor, meanViewMap, hintWord, animationBlock) }
                        }
                    }
                } else {
                    hintInProgress.set(false)
                }
            }
        }
    }

    /**
     * Hammer hint: colors one cell, gets its screen bounds and passes them to the caller's
     * animation, each step on Main.
     */
    private suspend fun highlightCells(
        selectedColor: Int,
        startPair: Pair<Int, Int>?,
        rows: Int,
        cols: Int,
        size: Int,
        animationBlock: suspend CoroutineScope.(Rect?) -> Unit
    ) {
        try {
            // A null start cell does nothing, but the finally below still clears hintInProgress.
            if ( startPair == null ) return
            val (row, col) = startPair
            withContext(Dispatchers.Main) {
                val content = gridCells[row][col]
                val contentPaint = Paint(textPaint).apply {
                    color = selectedColor
                }
                gridCells[row][col] = Triple(content.first, contentPaint, true)
                invalidate()
            }

            val rect = withContext(Dispatchers.Main) {
                cellScreenBounds(row, col, rows, cols, size)
            }

            // The bounds are screen-absolute, so the caller can place an overlay above the cell
            // outside this view.
            withContext(Dispatchers.Main) {
                animationBlock(rect)
            }
        } finally {
            hintInProgress.set(false)
        }
    }

    /**
     * Gives outside code access to the private map, answers and hint routines without changing
     * their visibility.
     */
    companion object {
        fun wordMap(v: InfinityCustomGridView) = v.charDataMap
        fun allHintWords(v: InfinityCustomGridView) = v.answers.map { it.text }
        suspend fun hammerAt(v: InfinityCustomGridView, choice: Int, pair: Pair<Int, Int>?, columns: Int, rows: Int, size: Int, action: suspend CoroutineScope.(Rect?) -> Unit) =
            v.highlightCells(choice, pair, columns, rows, size, action)
        /**
         * The map is cast unchecked to String keys and View values.
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun thunderAt(v: InfinityCustomGridView, choice: Int, wordMap: HashMap<Any?, Any?>, pairs: List<Pair<Int, Int>>, action: suspend CoroutineScope.(Rect?) -> Unit) =
            v.runHintSearch(choice, wordMap as HashMap<String, View>, pairs, action)
    }
}
