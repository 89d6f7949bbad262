// Replaces the Tencent Cloud speech recognition SDK's result callbacks.
package com.tencent.aai.listener;

import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;

public interface AudioRecognizeResultListener {
    /** The text so far of the segment seq, while it is being spoken. */
    void onSliceSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seq);

    /** The settled text of the segment seq. */
    void onSegmentSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seq);

    /** The text of the whole recording. */
    void onSuccess(AudioRecognizeRequest request, String result);

    void onFailure(AudioRecognizeRequest request, ClientException clientException, ServerException serverException, String response);
}
