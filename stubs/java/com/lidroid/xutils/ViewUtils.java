// Small working replacement of xUtils' ViewUtils: wires @OnClick/@OnLongClick methods to the views with the listed ids.
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnLongClick;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtils {

    public static void inject(Activity activity) {
        inject(activity, activity.getWindow().getDecorView());
    }

    public static void inject(Object handler, View root) {
        for (Method method : handler.getClass().getDeclaredMethods()) {
            OnClick onClick = method.getAnnotation(OnClick.class);
            OnLongClick onLongClick = method.getAnnotation(OnLongClick.class);
            if (onClick == null && onLongClick == null) {
                continue;
            }
            method.setAccessible(true);
            if (onClick != null) {
                // The annotation's parentId is never read, so each id is searched anywhere under
                // root; xUtils instead looks inside the given parent view, and it also fills
                // @ViewInject fields, which this stub skips.
                for (int id : onClick.value()) {
                    View view = root.findViewById(id);
                    if (view != null) {
                        view.setOnClickListener(v -> call(handler, method, v));
                    }
                }
            }
            if (onLongClick != null) {
                for (int id : onLongClick.value()) {
                    View view = root.findViewById(id);
                    if (view != null) {
                        view.setOnLongClickListener(v -> {
                            Object result = call(handler, method, v);
                            return !(result instanceof Boolean) || (Boolean) result;
                        });
                    }
                }
            }
        }
    }

    private static Object call(Object handler, Method method, View v) {
        try {
            return method.invoke(handler, v);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
