// Stand-in for the com.shawnlin number picker: the framework NumberPicker with its np_min, np_max
// and np_value layout attributes.
package com.shawnlin.numberpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.soltatia.lets_talk.video_call.R;

public class NumberPicker extends android.widget.NumberPicker {
    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only np_min, np_max and np_value are read; the library reads many more np_ attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberPicker);
        setMinValue(a.getInt(R.styleable.NumberPicker_np_min, 0));
        setMaxValue(a.getInt(R.styleable.NumberPicker_np_max, 100));
        setValue(a.getInt(R.styleable.NumberPicker_np_value, 0));
        a.recycle();
    }
}
