/*
 * Resolves settlement entries for swap bills, whose operations come in _n and _f pairs that
 * resolve handles alike. Early and expiry delivery add an exchange or a rec/pay pair, and the
 * overridden createRecPay picks the leg from operate: far-end operations reverse the direction
 * rule the near end uses. Flat, maudate and defer of either leg settle only the profit/loss amount
 * by its sign.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import kd.bos.dataentity.entity.DynamicObject;
import kd.tmc.fbp.common.enums.TradeDirectionEnum;
import kd.tmc.tm.common.enums.BizOperateEnum;
import kd.tmc.tm.common.enums.ExRateCalMethodEnum;
import kd.tmc.tm.common.enums.SettleSettingModuleEnum;
import kd.tmc.tm.common.enums.SettleSettingOpEnum;

/**
 * 掉期结算项目创建解析器
 *
 */
public class ForexSwapResolver extends AbstractResolver {
	
	public SettleBillGroup resolve(SettleParam param){
		init(param);
		DynamicObject bizBill = param.getBizBill();
		String operate = bizBill.getString("operate");
		BizOperateEnum bizOp = BizOperateEnum.valueOf(operate);
		SettleBillGroup settleBillInfo = new SettleBillGroup(bizBill.getLong("id"));
		switch (bizOp) {
		case bdelivery_n: 
		case bdelivery_f:
			processBDelivery(bizBill, settleBillInfo);
			break;
		case expiredey_n: 
		case expiredey_f:
			processExpireDey(bizBill, settleBillInfo);
			break;
		case flat_n:
		case flat_f:
		case maudate_n:
		case maudate_f:
		case defer_n:
		case defer_f:
			createRecOrPayByPl(bizBill, settleBillInfo);
			break;
		}
		return settleBillInfo;
	}
	
	protected void processBDelivery(DynamicObject bizBill, SettleBillGroup settleBillInfo) {
		createExchangeOrRecPay(bizBill, settleBillInfo, SettleSettingOpEnum.BE_DEY);
		String exRateCalMtd = bizBill.getString("exratecalmtd");
		// Only when the rate calc method passes isRate is the profit/loss entry added, after the
		// principal entries.
		if (ExRateCalMethodEnum.isRate(exRateCalMtd)){
			createRecOrPayByPl(bizBill, settleBillInfo);
		}
	}
	
	protected void processExpireDey(DynamicObject bizBill, SettleBillGroup settleBillInfo) {
		createExchangeOrRecPay(bizBill, settleBillInfo, SettleSettingOpEnum.EXPIRE_DEY);
	}
	
	/**
	 * 创建换汇或者收付款项目
	 * @param bizBill 业务单据
	 * @param settleBillInfo 资金结算创建项目
	 */
	protected void createExchangeOrRecPay(DynamicObject bizBill, SettleBillGroup settleBillInfo, SettleSettingOpEnum setOpEnum) {
		Long orgId = bizBill.getDynamicObject("org").getLong("id");
		if (!getParam().isSpecifyType()
				&& SettleSettingHelper.isFXSetupExchangeBill(orgId, SettleSettingModuleEnum.BIZBILL, setOpEnum)) {
			settleBillInfo.addExchangeInfo();
		} else {
			this.createRecPay(bizBill, settleBillInfo);
		}
	}

	@Override
	protected void createRecPay(DynamicObject bizBill, SettleBillGroup settleBillInfo){
		String op = bizBill.getString("operate");
		// Only operations for which isBdelivery_f or isExpiredey_f is true take the far-end rule;
		// every other operate value uses the inherited near-end rule.
		if (BizOperateEnum.isBdelivery_f(op) || BizOperateEnum.isExpiredey_f(op)){
			this.createRecPayFarEnd(bizBill, settleBillInfo);
		} else {
			this.createRecPayNearEnd(bizBill, settleBillInfo);
		}
	}

	protected void createRecPayNearEnd(DynamicObject bizBill, SettleBillGroup settleBillInfo) {
		super.createRecPay(bizBill, settleBillInfo);
	}
	
	protected void createRecPayFarEnd(DynamicObject bizBill, SettleBillGroup settleBillInfo) {
		DynamicObject tradeBill = bizBill.getDynamicObject("tradebill");
		String dir = tradeBill.getString("tradedirect");
		SettleBillEntryBuilder bizAmt1Bd = this.createBizAmt1Builder(bizBill);
		SettleBillEntryBuilder bizAmt2Bd = this.createBizAmt2Builder(bizBill);
		// The far end reverses the near-end rule: a buy pays bizamt1 and receives bizamt2, and any
		// other direction receives bizamt1 and pays bizamt2.
		if (TradeDirectionEnum.buy.getValue().equals(dir)) {
			bizAmt1Bd.setType(SettleBillType.PAYBILL);
			bizAmt2Bd.setType(SettleBillType.RECBILL);
		} else {
			bizAmt1Bd.setType(SettleBillType.RECBILL);
			bizAmt2Bd.setType(SettleBillType.PAYBILL);
		}
		settleBillInfo.addBillInfo(bizAmt1Bd.build());
		settleBillInfo.addBillInfo(bizAmt2Bd.build());
	}
}
