/*
 * Shows a row of one-character numeric boxes for entering a verification code. It is built as a
 * ViewGroup whose first textCount children are EditTexts and whose last child is a plain view
 * covering them all. Each box sends its text changes and key presses back to this view. Every edit
 * ends in updateInput, which joins the boxes, calls listener with the code and whether it is
 * complete, and moves focus and the selected style to the first empty box. Pasted text is spread
 * across the boxes in onTextChanged, and the delete key walks back through filled boxes in onKey.
 * When every box is filled, all boxes are disabled and the keyboard is hidden until a tap
 * re-enables the last box.
 */
package com.evdania.ddshop.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import unnamed.DrawableIds2
import unnamed.RoundedBorderDrawable
import unnamed.ViewAttrIds

/**
 * The view is the TextWatcher and OnKeyListener for all of its own boxes, so one set of callbacks
 * serves every child. Only the key listener is told which box fired.
 */
class VerificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr),
    TextWatcher, View.OnKeyListener {
    /***定义字体大小.  */
    private var textSize: Float
    /***定义字数.  */
    private var textCount: Int
    /***功能描述：定义方框的背景颜色  */
    private var boxBackgroundColor: Int = -0x1000000
    /***功能描述：定义文字的颜色  */
    private var textColor: Int = -0x1000000
    /***重要参数：存储回调方法.  */
    var listener: ((String, Boolean) -> Unit)? = null
    /***用于存放组件宽度.  */
    private var viewWidth: Int = 0
    /***用于存放组件高度.  */
    private var viewHeight: Int = 0
    /***是否自动弹出输入法.  */
    private var autoShowInput: Boolean = true
    /***功能描述：定义方框的背景.  */
    private var backgroundRes: Int = 0
    /***功能描述：自定义光标颜色.  */
    private var cursorDrawableRes: Int = 0
    /***功能描述：定义方框的宽度.  */
    private var boxWidth = 0f
    /***功能描述：定义方框的宽度比例.  */
    private var boxWidthPercent = 0f
    /***用于存放笔画颜色.  */
    private var lineColor: Int = 0
    /***用于存放笔画高度.  */
    private var lineHeight = 0f
    /***功能描述：输入完成回调.  */
    var finish: ((String) -> Unit)? = null
    /***功能描述：每个输入框默认边框颜色.  */
    private var normalBorderColor: Int = 0
    /***功能描述：每个输入框默认边框宽度.  */
    private var normalBorderWidth = 0f
    /***功能描述：每个输入框默认的内部背景颜色.  */
    private var normalBackgroundColor: Int = 0
    /***功能描述：每个输入框默认边框圆角半径.  */
    private var normalCornerRadius = 0f
    /***功能描述：每个输入框输入或聚焦后边框颜色.  */
    private var selectedBorderColor: Int = 0
    /***功能描述：每个输入框输入或聚焦后边框宽度.  */
    private var selectedBorderWidth = 0f
    /***功能描述：每个输入框输入或聚焦后的内部背景颜色.  */
    private var selectedBackgroundColor: Int = 0
    /***功能描述：每个输入框输入或聚焦后边框圆角半径.  */
    private var selectedCornerRadius = 0f
    /***功能描述：用于画笔画.  */
    private val paint = Paint()
    /***屏幕密度.  */
    private val density = resources.displayMetrics.density
    /**文本改变之前，字符串  */
    private var previousText = ""
    /**最后一个框是否为空  */
    private var isLastBoxEmpty = true

    init {
        // The box count and the per-box setup in the loop below are fixed here at construction.
        // The normal and selected styles can still be changed later through setNormalStyle and
        // setSelectedStyle.
        val ta = context.obtainStyledAttributes(attrs, ViewAttrIds.VerificationView)
        textSize = ta.getDimension(ViewAttrIds.VerificationView_vTextSize, 18f * density)
        textCount = ta.getInteger(ViewAttrIds.VerificationView_vTextCount, 6)
        backgroundRes = ta.getResourceId(ViewAttrIds.VerificationView_vBackgroundResource, 0)
        boxBackgroundColor =
            ta.getColor(ViewAttrIds.VerificationView_vBackgroundColor, -0x1000000)
        textColor = ta.getColor(ViewAttrIds.VerificationView_vTextColor, -0x1000000)
        cursorDrawableRes =
            ta.getResourceId(ViewAttrIds.VerificationView_vCursorDrawable, 0)
        autoShowInput =
            ta.getBoolean(ViewAttrIds.VerificationView_vAutoShowInputBoard, true)
        boxWidth = ta.getDimension(ViewAttrIds.VerificationView_vWidth, 0f)
        boxWidthPercent = ta.getFloat(ViewAttrIds.VerificationView_vWidthPercent, 1f)
        lineColor = ta.getColor(ViewAttrIds.VerificationView_vLineColor, -0x1000000)
        lineHeight = ta.getDimension(ViewAttrIds.VerificationView_vLineHeight, 1f)
        // 默认边框样式
        normalBorderColor = ta.getColor(
            ViewAttrIds.VerificationView_vNormalBorderColor,
            0xFF888888.toInt()
        )
        normalBorderWidth =
            ta.getDimension(ViewAttrIds.VerificationView_vNormalBorderWidth, 1f)
        normalCornerRadius = ta.getDimension(
            ViewAttrIds.VerificationView_vNormalCornerRadius,
            12f * density
        )
        normalBackgroundColor = ta.getColor(
            ViewAttrIds.VerificationView_vNormalBackgroundColor,
            Color.parseColor("#F2F3F5")
        )
        // 输入后边框样式
        selectedBorderColor = ta.getColor(
            ViewAttrIds.VerificationView_vSelectedBorderColor,
            Color.parseColor("#0062EA")
        )
        selectedBorderWidth =
            ta.getDimension(ViewAttrIds.VerificationView_vSelectedBorderWidth, 1f)
        selectedCornerRadius = ta.getDimension(
            ViewAttrIds.VerificationView_vSelectedCornerRadius,
            12f * density
        )
        selectedBackgroundColor = ta.getColor(
            ViewAttrIds.VerificationView_vSelectedBackgroundColor,
            Color.parseColor("#F2F3F5")
        )
        ta.recycle()
        // ViewGroups skip onDraw by default, and this turns drawing back on.
        setWillNotDraw(false)
        // Children 0 until textCount are the boxes and must stay in that order, because every
        // other method reaches a box with getChildAt(i) and a non-null assertion.
        for (i in 0 until textCount) {
            val editText = EditText(context)
            editText.gravity = Gravity.CENTER
            editText.includeFontPadding = false
            editText.isCursorVisible = false
            editText.setPadding(0, 0, 0, 0)
            editText.minWidth = 0
            editText.minimumWidth = 0
            editText.minHeight = 0
            editText.minimumHeight = 0
            editText.isSingleLine = true
            // A box given a background resource starts with it, but updateBoxStyle later swaps in
            // the two fixed DrawableIds2 resources.
            if (backgroundRes != 0) {
                editText.setBackgroundResource(backgroundRes)
            } else {
                editText.background = RoundedBorderDrawable(
                    normalBorderColor,
                    normalBorderWidth,
                    normalCornerRadius,
                    normalBackgroundColor
                )
            }
            editText.setEms(1)
            if (cursorDrawableRes != 0) {
                // From API 29 the public setter is used. Older releases set the private TextView
                // field by reflection, and any failure is swallowed so the box keeps the platform
                // cursor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    editText.setTextCursorDrawable(cursorDrawableRes)
                } else {
                    try {
                        val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                        f.isAccessible = true
                        f[editText] = cursorDrawableRes
                    } catch (ignore: Throwable) {

                    }
                }
            }
            editText.setInputType(InputType.TYPE_CLASS_NUMBER)
            editText.setTextColor(textColor)
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            editText.addTextChangedListener(this)
            editText.setOnKeyListener(this)
            // The tag holds the box index, which onKey compares with textCount - 1 to tell whether
            // a delete came from the last box.
            editText.tag = i
            // Up to 40 characters per box are let through, so a pasted code arrives whole in one
            // box and onTextChanged can split it.
            editText.filters = arrayOf(InputFilter.LengthFilter(40))
            this.addView(editText)
        }
        // This view is added last, so it sits at index textCount and is drawn above the boxes.
        // Because onLayout spreads it over the whole view, it receives the taps.
        val touchBox = View(context)
        touchBox.setOnClickListener { this.onBoxAreaClick() }
        this.addView(touchBox)
    }

    override fun afterTextChanged(s: Editable?) {
        // This runs after every edit of any box, including the setText calls made by onTextChanged
        // and clearLastChar, so each of those ends in a full refresh.
        synchronized(this) { updateInput() }
    }

    /**
     * 开始改变前被执行
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Only the last box is checked, whichever box is changing. onKey uses isLastBoxEmpty to
        // decide whether a delete in the last box also clears the box before it. onTextChanged
        // uses previousText to choose which characters are new.
        val last = getChildAt(textCount - 1) as? EditText
        isLastBoxEmpty = if (last!!.text.isEmpty()) {
            previousText = ""
            true
        } else {
            //非空时，记录改变前数据
            previousText = s.toString()
            false
        }
    }

    /**
     * 清除输入的最后一个字符.
     */
    private fun clearLastChar() {
        // The scan runs backward and clears only the first box holding exactly one character, so
        // one call removes one digit. Clearing fires afterTextChanged, which focuses the newly
        // emptied box.
        for (i in textCount - 1 downTo 0) {
            val focusBox = getChildAt(i) as? EditText
            if (focusBox!!.text.length == 1) {
                focusBox.setText("")
                //清除之后，退出
                break
            }
        }
    }

    /**
     * 功能描述：清除所有输入的内容.
     */
    fun clearAll() {
        for (i in textCount - 1 downTo 0) {
            val focusBox = getChildAt(i) as? EditText
            // The watcher is detached while clearing, so no cleared box re-enters onTextChanged or
            // calls updateInput. The single updateInput after the loop then reports the empty code
            // once.
            focusBox!!.removeTextChangedListener(this)
            focusBox.setText("")
            focusBox.addTextChangedListener(this)
        }
        updateInput()
    }

    /**
     * 功能描述：刷新输入框内容.
     */
    fun updateInput() {
        val sb = StringBuffer()
        for (i in 0 until textCount) {
            val box = getChildAt(i) as? EditText
            sb.append(box!!.text.toString())
        }
        // The flag counts characters, not filled boxes. With 6 boxes holding "1", "2" and "3" the
        // call is ("123", false), and it becomes true once all 6 are filled.
        listener?.invoke(sb.toString(), sb.length == textCount)
        // Every box is reset to enabled and normal first, so only the box chosen below ends up
        // selected.
        for (i in 0 until textCount) {
            val box = getChildAt(i) as? EditText
            box!!.isEnabled = true
            updateBoxStyle(box, false)
        }
        // 遍历找到第一个空输入框
        for (i in 0 until textCount) {
            val box = getChildAt(i) as? EditText
            if (box!!.text.isEmpty()) {
                // 找到第一个空输入框
                focusBox(box)
                box.isCursorVisible = true
                // 延迟设置为选中样式
                post {
                    updateBoxStyle(box, true)
                }
                return
            }
        }
        val box = getChildAt(textCount - 1) as? EditText
        // This is reached only when no box is empty, so it runs whenever the code is complete.
        if (box!!.text.length > 0) {
            // 如果所有输入框都已填满，禁用所有输入框并隐藏键盘
            for (i in 0 until textCount) {
                (getChildAt(i) as? EditText)!!.isEnabled = false
                updateBoxStyle((getChildAt(i) as? EditText)!!, false)
            }
            // 强制隐藏键盘
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // 强制隐藏键盘（使用窗口令牌）
            imm.hideSoftInputFromWindow(box.windowToken, 0)
            // 取消焦点
            box.isCursorVisible = false
            box.clearFocus()
        }
    }

    /**
     * 功能描述：点击整个区域时回调方法，用处理自动获取焦点，自动加载键盘.
     */
    private fun onBoxAreaClick() {
        val lastBox = getChildAt(textCount - 1) as? EditText
        // When the code is full the boxes are disabled, so a tap re-enables only the last box,
        // with focus, cursor and the selected style, and delete then starts from the end.
        // Otherwise updateInput focuses the first empty box and shows the keyboard.
        if (lastBox!!.text.isNotEmpty()) {
            // 启用最后一个输入框
            lastBox.isEnabled = true
            focusBox(lastBox)
            lastBox.isCursorVisible = true
            updateBoxStyle(lastBox, true)
        } else {
            updateInput()
        }
    }

    /**
     * 设置普通状态（默认）样式
     */
    fun setNormalStyle(
        strokeColor: Int, strokeWidth: Float, radius: Float,
        bgColor: Int
    ) {
        this.normalBorderColor = strokeColor
        this.normalBorderWidth = strokeWidth
        this.normalCornerRadius = radius
        this.normalBackgroundColor = bgColor
        // 更新未聚焦的输入框样式
        for (i in 0 until textCount) {
            val box = getChildAt(i) as? EditText
            // A focused box keeps its selected look until the next updateInput resets it.
            if (!box!!.hasFocus()) {
                updateBoxStyle(box, false)
            }
        }
    }

    /**
     * 设置聚焦/输入后状态样式
     */
    fun setSelectedStyle(
        strokeColor: Int, strokeWidth: Float, radius: Float,
        bgColor: Int
    ) {
        this.selectedBorderColor = strokeColor
        this.selectedBorderWidth = strokeWidth
        this.selectedCornerRadius = radius
        this.selectedBackgroundColor = bgColor
        for (i in 0 until textCount) {
            val box = getChildAt(i) as? EditText
            // Unfocused boxes pick up the new values the next time they are selected.
            if (box!!.hasFocus()) {
                updateBoxStyle(box, true)
            }
        }
    }

    /**
     * 获取焦点并显示输入框
     */
    fun focusBox(box: EditText) {
        // 确保EditText可以获取焦点
        box.isFocusable = true
        box.isFocusableInTouchMode = true
        // Focus moves first, so the keyboard request below is made for the box that will receive
        // input.
        box.requestFocus()

        // 显示键盘
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(box, 0)
    }

    /**
     * 更新输入框样式
     */
    fun updateBoxStyle(box: EditText, isSelected: Boolean) {
        // With a background resource, the states switch between two fixed DrawableIds2 resources
        // and the style fields are unused. Otherwise the style fields drive a
        // RoundedBorderDrawable.
        if (backgroundRes != 0) {
            box.setBackgroundResource(
                if (isSelected) DrawableIds2.bg_code_box_selected else DrawableIds2.bg_code_box_normal
            )
        } else {
            // 检查当前背景是否已经是 RoundedBorderDrawable
            val currentBackground = box.background
            // An existing RoundedBorderDrawable is updated in place. A new one is created only
            // when the box has some other background.
            if (currentBackground is RoundedBorderDrawable) {
                // 复用现有 Drawable，只更新属性
                if (isSelected) {
                    currentBackground.updateAttributes(
                        selectedBorderColor,
                        selectedBorderWidth,
                        selectedCornerRadius,
                        selectedBackgroundColor
                    )
                } else {
                    currentBackground.updateAttributes(
                        normalBorderColor,
                        normalBorderWidth,
                        normalCornerRadius,
                        normalBackgroundColor
                    )
                }
            } else {
                // 创建新的 Drawable（首次使用时）
                box.background = if (isSelected) {
                    RoundedBorderDrawable(
                        selectedBorderColor,
                        selectedBorderWidth,
                        selectedCornerRadius,
                        selectedBackgroundColor
                    )
                } else {
                    RoundedBorderDrawable(
                        normalBorderColor,
                        normalBorderWidth,
                        normalCornerRadius,
                        normalBackgroundColor
                    )
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The 200 ms delay lets the first layout pass finish before updateInput focuses the first
        // empty box and opens the keyboard. Without autoShowInput, the boxes wait for a tap.
        if (autoShowInput) {
            // 延迟显示输入法，确保view已经完全初始化
            this.postDelayed({ this.updateInput() }, 200)
        }
    }

    override fun onDraw(canvas: Canvas) {
    }

    /**
     * 功能描述：处理删除键.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only delete is handled, and false is always returned, so the box also runs its own
        // delete handling.
        if (keyCode != KeyEvent.KEYCODE_DEL) return false
        when (event?.action) {
            // Key up comes after the box's own key-down delete. Suppose the last box held "5":
            // beforeTextChanged saw it non-empty and the key-down delete cleared it, so nothing
            // more is cleared here. A second delete on the now empty box finds isLastBoxEmpty true
            // and clears the box before it.
            KeyEvent.ACTION_UP -> if (v != null && v.tag == textCount - 1) {
                //如果删除位置为最后一个，且最后一个框无字符串，即清空上一个框
                if (isLastBoxEmpty) clearLastChar()

                isLastBoxEmpty = true
            } else {
                //非最后一个，正常删除
                clearLastChar()
            }
        }
        return false
    }

    /**
     * 功能描述：布局处理
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var myBoxWidth: Int
        if (boxWidthPercent != 1f) {
            // The width is recomputed on every layout and overwrites boxWidth. For example, 1000
            // px × 0.8 with 4 boxes gives 200.
            boxWidth = viewWidth * boxWidthPercent / textCount
        }
        // A zero width, the default when neither width attribute is set, makes the boxes squares
        // of the view height.
        myBoxWidth = if (boxWidth == 0f) {
            viewHeight
        } else boxWidth.toInt()
        var myViewHeight = viewHeight
        var margin = (8.0f * density).toInt()
        val marginSum: Int = viewWidth - myBoxWidth * textCount

        // Example at density 2 (margin 16 px) with 6 boxes. Width 1000 and height 120 give 120 px
        // boxes with 280 px left over, so the gap grows to 56 and the last box ends at 1000. Width
        // 600 leaves -120, which is under the 80 px needed, so the boxes shrink to (600 - 80) / 6
        // = 86 px squares.
        if (marginSum < (textCount - 1) * margin) {
            myBoxWidth = (viewWidth - (textCount - 1) * margin) / textCount
            myViewHeight = myBoxWidth
        } else {
            margin = marginSum / (textCount - 1)
        }

        // 确保所有输入框都被布局
        for (i in 0 until textCount) {
            val childView = getChildAt(i) as? EditText
            // 确保输入框可见
            childView!!.measure(
                MeasureSpec.makeMeasureSpec(myBoxWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(myViewHeight, MeasureSpec.EXACTLY)
            )
            val myLeft = i * (myBoxWidth + margin)
            // Centring matters only when the boxes shrank below the view height. In the 86 px case
            // above, top is 17.
            val myTop = ((viewHeight - myViewHeight) / 2).toInt()
            val myRight = myLeft + myBoxWidth
            val myBottom = myTop + myViewHeight
            childView.layout(myLeft, myTop, myRight, myBottom)
        }

        //最后一个View为方框外区域，用于遮挡输入框
        getChildAt(textCount).layout(0, 0, viewWidth, viewHeight)
    }

    /**
     * 功能描述：测量组件宽高.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the spec sizes are kept, not the modes, so onLayout fits the boxes to whatever size
        // the parent offered.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        //粘贴多文本处理
        if (s.length > 1) {
            this.clearAll()
            //如果第一个框粘贴了全部信息，则对所有框进行赋值
            if (s.length >= textCount + 1) {
                // 对每位进行赋值
                for (i in 0 until textCount) {
                    val newEt = this.getChildAt(i) as? EditText
                    newEt!!.setText(s[i].toString())
                }
            } else {
                //把上次记录的字符串置空，计算出新输入的字符串
                val newStr = if (previousText.isEmpty()) s.toString() else s.subSequence(start, start + count).toString()
                for (i in newStr.indices) {
                    val newEt = this.getChildAt(i) as? EditText
                    // Each single-character setText goes back through the watcher with length 1,
                    // so the paste handling does not repeat. Each one ends in updateInput, the
                    // last of which reports the filled code.
                    newEt!!.setText(newStr[i].toString())
                }
            }
        }
    }
}
