/*
 * Glide transformation that takes the centred square of a bitmap and paints it as a circle into a
 * square bitmap taken from the pool. All instances count as equal and share one fixed cache key,
 * so Glide can reuse cached results across instances.
 */
package com.selvador.soundtable.j;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;

/**
 * 裁剪为圆形
 *
 */
public class CircleCropTransformation extends BitmapTransformation {


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // This fixed string is the only input to the disk cache key, so changing it makes earlier
        // cached results stop matching.
        String id = "com.sancochip.linkbuds.utils.CircleAlbumTransformation.111";
        messageDigest.update(id.getBytes(Key.CHARSET));
    }

    @Override
    protected Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        // The crop side is the shorter edge, and x, y centre the square. For example, 400x300
        // gives size 300, x 50 and y 0. The output size depends only on the source, not on
        // outWidth or outHeight.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        //计算新图片的左右和上下填充
        //获取复用bitmap
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        //设置bitmap为画笔的着色器
        BitmapShader bitmapShader = new BitmapShader(toTransform, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            // Shifting the shader by (-x, -y) maps the centre square of the source onto canvas
            // origin. The circle stays inside that square, so the REPEAT tiling never shows.
            matrix.setTranslate(-x, -y);
            bitmapShader.setLocalMatrix(matrix);
        }
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.setDrawFilter(pfd);
        // The circle is centred at (r, r) with radius r, which fills the size-by-size bitmap edge
        // to edge. Pixels outside the circle are left as they came from the pool.
        canvas.drawCircle(r, r, r, paint);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Every instance equals every other, which matches the constant hashCode and the shared
        // cache key.
        return obj instanceof CircleCropTransformation;
    }

    @Override
    public int hashCode() {
        return -1570237103;
    }
}
