package com.jaltatia.smbcloudsdk.widget.osd

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Full-size layer over the video that holds the OSD label views. */
class OSDContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
