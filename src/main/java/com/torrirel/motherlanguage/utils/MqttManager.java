/*
 * Singleton that owns one Paho Android MQTT client for the device whose serial number is stored in
 * SP. connect builds options and the client from server-supplied settings. subscribeTopic then
 * listens on prefix+sn+suffix, and each successful subscription publishes an INFO message through
 * sendMsg. Incoming payloads are parsed as MqttMessageBean and posted on the default EventBus.
 * connect must run first, because subscribeTopic and unSubscribeTopic use the client and data
 * directly, while sendMsg returns quietly if either is missing.
 */
package com.torrirel.motherlanguage.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.torrirel.motherlanguage.App;
import com.torrirel.motherlanguage.bean.MqttInfoBean;
import com.torrirel.motherlanguage.bean.MqttMessageBean;
import com.simple.library.utils.SP;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;

public class MqttManager {
    /**
     * Topic and server settings from the last connect. Later subscribe, unsubscribe and publish
     * calls build topic names from them.
     */
    private MqttInfoBean.DataBean data;
    private static MqttManager instance;
    private MqttAndroidClient mqttAndroidClient;
    /**
     * Kept so sendMsg can reconnect with the same credentials and session setting.
     */
    private MqttConnectOptions options;
    private static final String TAG = "MQTT";

    /**
     * Lazily created under the class lock, so concurrent first calls share one instance.
     */
    public static synchronized MqttManager getInstance() {
        if (null == instance) {
            instance = new MqttManager();
        }
        return instance;
    }

    public void connect(MqttInfoBean.DataBean data, final ConnectListener listener) {
        this.data = data;
        options = new MqttConnectOptions();
        options.setUserName(data.getUserName());
        options.setPassword(data.getPassword().toCharArray());
        // Paho restores a lost link by itself. The subscription is renewed in connectComplete when
        // reconnect is true.
        options.setAutomaticReconnect(true);
        //保留会话，离线期间的消息由服务端缓存
        options.setCleanSession(false);

        mqttAndroidClient = new MqttAndroidClient(App.getInstance().getApplicationContext(), "tcp://" + data.getHost() + ":" + data.getPort(), data.getClientId());

        mqttAndroidClient.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                //自动重连上后重新订阅
                if (reconnect) subscribeTopic();
            }

            @Override
            public void connectionLost(Throwable cause) {
                LogUtils.e("connection lost");
                LogUtils.e(mqttAndroidClient.isConnected());
                LogUtils.e(cause);
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) throws Exception {
                // The payload bytes are decoded with the platform default charset, logged, then
                // parsed as MqttMessageBean. EventBus subscribers receive it according to their
                // own thread mode.
                LogUtils.e("topic: " + topic + ", msg: " + new String(message.getPayload()));
                MqttMessageBean bean = GsonUtils.fromJson(new String(message.getPayload()), MqttMessageBean.class);
                EventBus.getDefault().post(bean);
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                LogUtils.e("msg delivered");
            }
        });

        try {
            // On the first connect, connectComplete gets reconnect false, so nothing is
            // subscribed. The caller's connectSuccess path has to call subscribeTopic.
            mqttAndroidClient.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    LogUtils.e("connect succeed");
                    listener.connectSuccess();
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    LogUtils.e("connect failed");
                    exception.printStackTrace();
                    // connectFail is reported both for this asynchronous failure and for the
                    // synchronous MqttException below.
                    listener.connectFail();
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
            listener.connectFail();
        }
    }

    public void subscribeTopic() {
        try {
            String sn = SP.getSn();
            // With no stored serial number there is no topic to build, so nothing is subscribed.
            if (TextUtils.isEmpty(sn)) return;
            //第二个参数是qos
            mqttAndroidClient.subscribe(data.getConsumerTopicPrefix() + sn + data.getConsumerTopicSuffix(), 2, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    LogUtils.e("subscribed succeed");
                    // Runs after every successful subscription, including the one after an
                    // automatic reconnect, so each one publishes exactly one INFO message.
                    sendMsg(new MqttMessageBean(MqttMessageBean.INFO));
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    LogUtils.e("subscribed failed");
                    //断线时不重试，重连上后再订阅
                    if (mqttAndroidClient.isConnected()) subscribeTopic();
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public void unSubscribeTopic() {
        try {
            // Uses the earlier serial number from getSnBefore rather than getSn. The topic removed
            // is therefore built from that previous value; an empty value returns early.
            String sn = SP.getSnBefore();
            if (TextUtils.isEmpty(sn)) return;
            mqttAndroidClient.unsubscribe(data.getConsumerTopicPrefix() + sn + data.getConsumerTopicSuffix(), null, new IMqttActionListener() {

                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    LogUtils.e("取消订阅成功" + sn);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    LogUtils.e("取消订阅失败" + sn);
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public void sendMsg(MqttMessageBean bean) {
        try {
            String sn = SP.getSn();
            // Returns silently when there is no serial number, or before connect has set the
            // client and data.
            if (TextUtils.isEmpty(sn)) return;
            if (null == mqttAndroidClient || data == null) return;
            if (!mqttAndroidClient.isConnected()) {
                //按原连接参数重连，连上后再发
                mqttAndroidClient.connect(options, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        sendMsg(bean);
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        LogUtils.e("connect failed");
                    }
                });
                return;
            }
            LogUtils.e(bean.toString());
            MqttMessage message = new MqttMessage();
            message.setPayload(GsonUtils.toJson(bean).getBytes());
            // QoS 2 requests exactly-once delivery on the send topic prefix+sn+suffix. The result
            // is only logged.
            message.setQos(2);

            mqttAndroidClient.publish(data.getSendTopicPrefix() + sn + data.getSendTopicSuffix(), message, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    LogUtils.e("publish succeed!");
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    LogUtils.e("publish failed!");
                }
            });


        } catch (Exception e) {
            LogUtils.e(e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the caller of connect. Exactly one of the two methods is called per connect
     * attempt.
     */
    public interface ConnectListener {
        void connectSuccess();

        void connectFail();
    }
}
