/*
 * Loads the model file from the app assets as a read-only memory map and wraps it in a TensorFlow
 * Lite interpreter with NNAPI turned off. One instance is shared process-wide, created on the
 * first getInstance call with that call's context. Inference is synchronized, so predictors share
 * the interpreter one run at a time, and it returns a 1x2 float point.
 */
package com.samsung.android.dynamicui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;

import org.tensorflow.lite.Interpreter;

/**
 * Uses Tensorflow Lite library to run inference on model.
 */
class TfLiteDynamicUIModel {

    private static final String TAG = "TfLiteDynamicUIModel";
    private static final String MODEL_FILE = "model.tflite";
    private static TfLiteDynamicUIModel mTfLiteDynamicUiModel;
    private Interpreter mTfLiteInterpreter;

    /**
     * If the model fails to load, the interpreter stays null and every later prediction returns
     * zeros.
     */
    private TfLiteDynamicUIModel(Context context) {
        MappedByteBuffer mappedByteBuffer = loadModelFile(context);
        if (mappedByteBuffer == null) {
            Log.e(TAG, "Error in loading model file.");
            return;
        }
        Interpreter.Options options = new Interpreter.Options();
        options.setUseNNAPI(false);
        Interpreter interpreter = new Interpreter(mappedByteBuffer, options);
        mTfLiteInterpreter = interpreter;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; later context
     * arguments are ignored.
     */
    public static synchronized TfLiteDynamicUIModel getInstance(Context context) {
        // To make thread safe
        if (mTfLiteDynamicUiModel == null) {
            mTfLiteDynamicUiModel = new TfLiteDynamicUIModel(context);
        }
        return mTfLiteDynamicUiModel;
    }

    // Load the model file from the assets directory.
    private MappedByteBuffer loadModelFile(Context context) {
        MappedByteBuffer mappedByteBuffer = null;
        try {
            AssetFileDescriptor fileDescriptor = context.getAssets().openFd(MODEL_FILE);
            FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
            FileChannel fileChannel = inputStream.getChannel();
            // The offset and declared length map just this asset's bytes, since an asset can sit
            // inside a larger package file.
            long startOffset = fileDescriptor.getStartOffset();
            long declaredLength = fileDescriptor.getDeclaredLength();
            mappedByteBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
        } catch (IOException e) {
            Log.e(TAG, "Error in loadModelFile: " + e.getMessage());
        }
        return mappedByteBuffer;
    }


    /**
     * Synchronized because the single interpreter is shared by every predictor.
     */
    public synchronized float[][] predictLayoutPosition(ByteBuffer imgData) {
        // Left as zeros when no interpreter exists; a (0, 0) point maps to the TOP_LEFT cell
        // downstream.
        float[][] result = new float[1][2];
        if (mTfLiteInterpreter != null) {
            long start = System.currentTimeMillis();
            mTfLiteInterpreter.run(imgData, result);
            if (ImageLayoutPredictor.mDebug) {
                Log.d(TAG, "predictLayoutPosition() called. " +
                        "Inference time feed -> fetch = [" + (System.currentTimeMillis() - start) + "[," +
                        " Predicted Positions = [" + Arrays.toString(result[0]) + "]");
            }
        }
        return result;
    }
}
