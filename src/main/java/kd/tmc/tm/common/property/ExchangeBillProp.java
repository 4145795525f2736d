package kd.tmc.tm.common.property;

/**
 * 外汇兑换属性
 */
public class ExchangeBillProp {

	// 单据编号
	public static final String BILLNO = "billno";
	
	// 单据状态
	public static final String BILLSTATUS = "billstatus";
	
	// 金融机构
	public static final String ORG = "org";
	
	// 日期
	public static final String BIZDATE = "bizdate";
	
	// 业务类型
	public static final String BIZTYPE = "biztype";
	
	// 摘要
	public static final String REMARK = "remark";
	
	// 卖出币种
	public static final String SELLINGCURRENCY = "sellingcurrency";
	
	// 卖出金额
	public static final String SELLAMOUNT = "sellamount";
	
	// 手续费币种
	public static final String COMMISSIONCURRENCY = "commissioncurrency";
	
	// 手续费金额
	public static final String COMMISSIONAMOUNT = "commissionamount";
	
	// 外汇账户类型
	public static final String ACCOUNTTYPE = "accounttype";
	
	// 本位币币种
	public static final String BASECURRENCY = "basecurrency";
	
	// 卖出账户
	public static final String SELLINGACCOUNT = "sellingaccount";
	
	// 卖出汇率
	public static final String SELLINGEXCHANGERATE = "sellingexchangerate";
	
	// 卖出本位币金额
	public static final String SELLINGLOCALAMOUNT = "sellinglocalamount";
	
	// 汇兑损益本位币金额
	public static final String EXCHANGEGAINORLOSS = "exchangegainorloss";
	
	// 支付手续费账户
	public static final String PAYCOMMISSIONACCOUNT = "paycommissionaccount";
	
	// 手续费汇率
	public static final String COMMISSIONEXCHANGERATE = "commissionexchangerate";
	
	// 手续费本位币金额
	public static final String COMMISSIONLOCALAMOUNT = "commissionlocalamount";
	
	//是否为旧数据
	public static final String ISARCHIVE = "isarchive";
	
	//是否生成凭证
	public static final String ISVOUCHER = "isvoucher";
	
	//开户行
	public static final String OPENORG = "openorg";
	
	//凭证编号
	public static final String VOUCHERNUM = "vouchernum";

    // 汇兑日期
    public static final String EXCHANGEDATE = "exchangedate";

    //实际交易日期
    public static final String ACTTRADEDATE = "acttradedate";

    //汇率日期
    public static final String EXRATEDATE = "exratedate";

    // 汇率表
    public static final String EXRATETABLE = "exratetable";

    // 卖方报价
    public static final String SALEQUOTATION = "salequotation";

    //买入币种
    public static final String BUYINGCURRENCY = "buyingcurrency";

    //买入金额
    public static final String BUYAMOUNT = "buyamount";

    //实际到账金额
    public static final String ACTUALRECAMOUNT = "actualrecamount";

    //买入账户
    public static final String BUYINGACCOUNT = "buyingaccount";

    // 买入汇率
    public static final String BUYINGEXCHANGERATE = "buyingexchangerate";

    // 买入本位币金额
    public static final String BUYINGLOCALAMOUNT = "buyinglocalamount";

    // 买方报价
    public static final String QUOTATION = "quotation";
    
    // 源单编号
	public static final String SOURCEBILLNUMBER =  "sourcebillnumber";
	
	// 源单实体
	public static final String SOURCEBILLID =  "sourcebillid";	
	
	// 源单类型
	public static final String SOURCEBILLTYPE =  "sourcebilltype";
}
