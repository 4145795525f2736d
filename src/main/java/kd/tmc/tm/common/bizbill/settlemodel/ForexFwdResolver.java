/*
 * Resolves settlement entries for forward bills by the bill's operate value. Early delivery and
 * expiry delivery settle both currency amounts, or add an exchange, depending on the delivery way,
 * the specified type and the organisation's settle setting. Flat, maudate and defer settle only
 * the profit/loss amount, typed by its sign. Operations outside the switch return an empty group
 * carrying the bill id.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import kd.bos.dataentity.entity.DynamicObject;
import kd.tmc.tm.common.enums.BizOperateEnum;
import kd.tmc.tm.common.enums.DeliveryWayEnum;
import kd.tmc.tm.common.enums.ExRateCalMethodEnum;
import kd.tmc.tm.common.enums.SettleSettingModuleEnum;
import kd.tmc.tm.common.enums.SettleSettingOpEnum;

/**
 * 远期结算项目解析器
 *
 */
public class ForexFwdResolver extends AbstractResolver {

	public SettleBillGroup resolve(SettleParam param){
		init(param);
		DynamicObject bizBill = param.getBizBill();
		String operate = bizBill.getString("operate");
		// Enum.valueOf throws IllegalArgumentException when operate names no BizOperateEnum
		// constant, and NullPointerException when it is null.
		BizOperateEnum bizOp = BizOperateEnum.valueOf(operate);
		SettleBillGroup settleBillInfo = new SettleBillGroup(bizBill.getLong("id"));
		switch (bizOp) {
		case bdelivery: 
			processBDelivery(bizBill, settleBillInfo);
			break;
		case expiredey: 
			processExpireDey(bizBill, settleBillInfo);
			break;
		case flat:
		case maudate:	
		case defer:
			createRecOrPayByPl(bizBill, settleBillInfo);
			break;
		}
		return settleBillInfo;
	}

	protected void processBDelivery(DynamicObject bizBill, SettleBillGroup settleBillInfo){
		DynamicObject tradeBill = bizBill.getDynamicObject("tradebill");
		String deliveryWay = tradeBill.getString("deliveryway");
		boolean isNonDeliverable = DeliveryWayEnum.isNonDeliverable(deliveryWay);
		// A non-deliverable early delivery adds nothing at all.
		if (!isNonDeliverable) {
			// Without a specified type, the org setting may choose an exchange; with one, the
			// exchange path is skipped and the rec/pay pair is built by trade direction.
			if (!getParam().isSpecifyType()){
				this.createExchangeOrRecPay(bizBill, settleBillInfo, SettleSettingOpEnum.BE_DEY);
			} else {
				createRecPay(bizBill, settleBillInfo);
			}
			// Only when ExRateCalMethodEnum.isRate holds is the profit/loss entry added, and it
			// comes after the principal entries.
			if (ExRateCalMethodEnum.isRate(bizBill.getString("exratecalmtd"))){
				createRecOrPayByPl(bizBill, settleBillInfo);
			}
		}
		
	}
	
	protected void processExpireDey(DynamicObject bizBill, SettleBillGroup settleBillInfo){
		DynamicObject tradeBill = bizBill.getDynamicObject("tradebill");
		String deliveryWay = tradeBill.getString("deliveryway");
		boolean isNonDeliverable = DeliveryWayEnum.isNonDeliverable(deliveryWay);
		// Non-deliverable expiry settles only the profit/loss amount; deliverable expiry goes
		// through the org setting check.
		if (isNonDeliverable){
			createRecOrPayByPl(bizBill, settleBillInfo);
		} else {
			createExchangeOrRecPay(bizBill, settleBillInfo, SettleSettingOpEnum.EXPIRE_DEY);
		}
	}
	
	protected void createExchangeOrRecPay(DynamicObject bizBill, SettleBillGroup settleBillInfo, SettleSettingOpEnum setOpEnum){
		Long orgId = bizBill.getDynamicObject("org").getLong("id");
		// A specified type skips the org setting and always builds the rec/pay pair by trade
		// direction through the inherited createRecPay.
		if (!getParam().isSpecifyType() 
				&& SettleSettingHelper.isFXSetupExchangeBill(orgId, SettleSettingModuleEnum.BIZBILL, setOpEnum)) {
			this.onExchange(bizBill, settleBillInfo);
		} else {
			this.createRecPay(bizBill, settleBillInfo);
		}
	}
	
	/**
	 * 创建换汇
	 * @param bizBill
	 * @param settleBillInfo 资金结算创建项目
	 */
	private void onExchange(DynamicObject bizBill, SettleBillGroup settleBillInfo){
		settleBillInfo.addExchangeInfo();
	}
	
}
