package ej.tallalio.alarmandreminder.cn.wxapi;

/**
 * 支付结果的共享状态：发起支付前登记，微信/支付宝回调写入支付状态与订单号，支付页回到前台时读取。
 * payState: -1 未返回，0 支付成功，1 支付失败或取消。
 */
public class PayCallback {

    public static PayCallback callback = null;

    private int payState = -1;
    private String orderInfo = null;

    public static void registerCallback() {
        callback = new PayCallback();
    }

    public static void unregisterCallback() {
        callback = null;
    }

    public int getPayState() {
        return payState;
    }

    public int isPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
