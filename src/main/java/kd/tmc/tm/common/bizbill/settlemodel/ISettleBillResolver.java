package kd.tmc.tm.common.bizbill.settlemodel;

/**
 * 外汇业务单据创建资金结算解析器接口：抽象出业务对象创建资金结算项目的行为
 */
public interface ISettleBillResolver {
	/**
	 * 根据结算参数创建结算项目
	 * @param param 结算参数
	 * @return 结算项目
	 */
	public SettleBillGroup resolve(SettleParam param);
}
