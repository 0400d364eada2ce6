package com.bravonia.xwc.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.widget.Button;

import com.bravonia.xwc.R;
import com.bravonia.xwc.XwcApplication;

import java.lang.reflect.Field;

/**
 * 页面样式快速生成的工具类，若可能整合一些特殊的通用，兼容性的页面特效
 * 
 */
public class ViewUtil {

	/**
	 * 将输入的字符串转化为蓝色字体
	 * 
	 * @param str
	 *            需要转化的字符串
	 * @return
	 */
	public static Spanned getBlueString(String str) {
		// str is inserted as-is, so any markup in it is parsed as HTML along with the font tag.
		return Html.fromHtml(String.format("<font color=\"#03a9f4\">%s</font>",
				str));
	}

	/**
	 * 基础版的Alert窗口，高度与点击事件与系统默认相同
	 * 
	 * @param context
	 *            新建的Activity
	 * @param value
	 */
	public static void showBasicAlert(Context context, String value) {
		// Only closes the dialog; the button has no other effect.
		OnClickListener posListener = new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		};

		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		alertDialog.setMessage(value);
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", posListener);
		alertDialog.show();
	}

	/**
	 * 基础版的ListAlert窗口，标题为蓝色字体
	 * 
	 * @param context
	 *            新建的Activity
	 * @param title
	 *            标题内容
	 * @param itemList
	 *            列表的列表
	 * @param onClickListener
	 *            对应每条列表的点击事件
	 */
	public static void showBasicListAlert(Context context, String title,
			CharSequence[] itemList, DialogInterface.OnClickListener onClickListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		Spanned htmlTitle = getBlueString(title);
		builder.setTitle(htmlTitle);
		builder.setItems(itemList, onClickListener);
		builder.create().show();
	}

	/**
	 * 获取特殊样式的Alert，其更改了确定和取消的颜色，高度的大小与点击事件与系统默认相同
	 * 
	 * @param context
	 *            对应Content对象
	 * @param posListener
	 *            点击确定事件，若为null则不显示确定按钮
	 * @param negListener
	 *            点击取消事件，若为null则不显示取消按钮
	 * @return 返回封装以后的styleAlert
	 */
	public static AlertDialog getMyStyleBaseAlert(Context context,
			OnClickListener posListener, OnClickListener negListener) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		// Each button exists only when its listener is non-null; the color steps below check the
		// same condition.
		if (posListener != null)
			alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", posListener);
		if (negListener != null)
			alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", negListener);

		// Button colors are changed through AlertDialog's private mAlert controller and its button
		// fields, which hold the buttons only once the dialog is shown, so this runs when it shows.
		// Any failure here is caught and printed, and the dialog keeps default button colors.
		alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				try {
					// 通过反射获取私有域mAlert
					Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
					mAlert.setAccessible(true);
					Object alertController = mAlert.get(alertDialog);

					if (posListener != null) {
						Field mButtonPositive = alertController.getClass()
								.getDeclaredField("mButtonPositive");
						mButtonPositive.setAccessible(true);
						Button btnPos = (Button) mButtonPositive.get(alertController);
						btnPos.setTextColor(getColorResourceInteger(R.color.lightBlue));
					}

					if (negListener != null) {
						Field mButtonNegative = alertController.getClass()
								.getDeclaredField("mButtonNegative");
						mButtonNegative.setAccessible(true);
						Button btnNeg = (Button) mButtonNegative.get(alertController);
						btnNeg.setTextColor(getColorResourceInteger(R.color.lightBlue));
					}
				} catch (NoSuchFieldException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		return alertDialog;
	}

	/**
	 * 返回XwcAppliction里面对应的RColor值
	 * 
	 * @param RColor
	 *            R.Colo
	 * @return
	 */
	public static int getColorResourceInteger(int RColor) {
		// Resolves through the application's resources, not the caller's context.
		return XwcApplication.getInstance().getResources().getColor(RColor);
	}

	/**
	 * 返回XwcAppliction里面对应RColor值的ColorDrawable
	 * 
	 * @param RColor
	 *            R.Colo
	 * @return
	 */
	public static ColorDrawable getColorResourceDrawable(int RColor) {
		return new ColorDrawable(getColorResourceInteger(RColor));
	}

	/**
	 * 返回传入的所有值是否全部为true
	 * 
	 * @param flag0
	 * @param args
	 * @return
	 */
	public static boolean isMultiRefreshAllOver(boolean flag0, boolean... args) {
		// flag0 is separate so at least one flag is required; with no extra args the result is
		// just flag0.
		if (!flag0) {
			return false;
		}
		for (boolean isRefreshOver : args) {
			if (!isRefreshOver) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 返回XwcAppliction里面对应R.drawable资源ID的Drawable
	 * 
	 * @param RDrawable
	 *            R.drawable资源id
	 * @return
	 */
	public static Drawable getDrawableResourceInteger(int RDrawable) {
		return XwcApplication.getInstance().getResources().getDrawable(RDrawable);
	}
}
