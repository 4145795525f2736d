/*
 * Resolves settlement entries for spot bills. Expiry delivery yields an exchange or a
 * receipt/payment pair of the two currency amounts, and flat settles the profit/loss amount by its
 * sign. Other operations return an empty group with the bill id.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import kd.bos.dataentity.entity.DynamicObject;
import kd.tmc.tm.common.enums.BizOperateEnum;
import kd.tmc.tm.common.enums.SettleSettingModuleEnum;
import kd.tmc.tm.common.enums.SettleSettingOpEnum;

/**
 * 即期结算项目解释器
 *
 */
public class ForexSpotResolver extends AbstractResolver {
	
	public SettleBillGroup resolve(SettleParam param){
		init(param);
		DynamicObject bizBill = param.getBizBill();
		String operate = bizBill.getString("operate");
		BizOperateEnum bizOp = BizOperateEnum.valueOf(operate);
		SettleBillGroup settleBillInfo = new SettleBillGroup(bizBill.getLong("id"));
		switch (bizOp) {
		case expiredey: 
			processExpireDey(bizBill, settleBillInfo);
			break;
		case flat: 
			processFlat(bizBill, settleBillInfo);
			break;
		}
		return settleBillInfo;
	}

	protected void processFlat(DynamicObject bizBill, SettleBillGroup settleBillInfo){
		createRecOrPayByPl(bizBill, settleBillInfo);
	}
	
	protected void processExpireDey(DynamicObject bizBill, SettleBillGroup settleBillInfo){
		createExchangeOrRecPay(bizBill, settleBillInfo, SettleSettingOpEnum.EXPIRE_DEY);
	}
	
	/**
	 * 创建换汇或者收付款项目
	 * @param bizBill 业务单据
	 * @param settleBillInfo 资金结算创建项目
	 */
	private void createExchangeOrRecPay(DynamicObject bizBill, SettleBillGroup settleBillInfo, SettleSettingOpEnum setOpEnum){
		Long orgId = bizBill.getDynamicObject("org").getLong("id");
		// A specified type skips the org setting and always builds the rec/pay pair by trade
		// direction through the inherited createRecPay.
		if (!getParam().isSpecifyType() 
				&& SettleSettingHelper.isFXSetupExchangeBill(orgId, SettleSettingModuleEnum.BIZBILL, setOpEnum)) {
			this.createExchangeInfo(bizBill, settleBillInfo);
		} else {
			this.createRecPay(bizBill, settleBillInfo);
		}
	}
	
	private void createExchangeInfo(DynamicObject bizBill, SettleBillGroup settleBillInfo){
		settleBillInfo.addExchangeInfo();
	}
}
