package com.evritro.mtf.utils;

import android.content.Context;
import android.widget.Toast;

import com.evritro.mtf.entity.result.BaseResult;

public class ResultUtil {

    public static final int SUCCESS = 0;

    /**
     * True for the success code; otherwise the server's message is shown and false returned.
     */
    public static boolean checkCode(Context context, BaseResult<?> result) {
        if (result.getCode() == SUCCESS) {
            return true;
        }
        Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
