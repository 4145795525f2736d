/*
 * Defines string constants whose values are keys, split by the existing comments into form-level
 * and component-level groups; each is a compile-time constant that javac copies into every class
 * reading it, so changing a value needs those classes recompiled.
 */
package kd.tmc.tm.common.constant;

public class ParamKeyConst {
    
    // 表单级
    //是否是初次解析
    public static final String RATE_CFG_STRUCT_DEPOSIT = "rate_cfg_struct_deposit";
    
    /**
     * Differs from CALL_BY_SETTLE below only by the _op suffix, in both name and value.
     */
    public static final String CALL_BY_SETTLE_OP = "call_by_settle_op";
    //用于自动交割定时任务，是否显示弹框提示用户
    public static final String FOREX_SPOT_AUTO_DELIVERY = "forexspotautodelivery";
    //用于自动结算定时任务
    public static final String BIZ_BILL_AUTO_SETTLE = "bizbillautosettle";
    //用于结算单操作结算时
    public static final String CALL_BY_SETTLE = "call_by_settle";
    
    public static final String CALL_BY_CANCEL_INIT = "call_by_cancel_init";

    // 组件级
    //汇率费率修改
    public static final String EXCHANGE_RATE_CHANGED = "exchange_rate_changed";
    //用户是否已确认操作不允许。初始化使用
    public static final String USER_CONFIRMED = "user_confirmed";
    //分录标识字段
    public static final String PARAM_ENTRYID = "param_entryid";

}
