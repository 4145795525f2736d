/*
 * Resolves settlement entries for option bills. On exercise, a non-deliverable option settles
 * settleamount by its sign. A deliverable one adds an exchange when no type is specified and the
 * org's EXERCISE setting allows it; otherwise it adds a receipt and a payment of the two currency
 * amounts. Flat settles settleamount with a type taken from the trade direction. createRecPay is
 * overridden, so the received side follows the option rule in ForexOptionsHelper rather than the
 * plain buy/sell rule.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import java.math.BigDecimal;

import kd.bos.dataentity.entity.DynamicObject;
import kd.tmc.fbp.common.enums.TradeDirectionEnum;
import kd.tmc.tm.common.enums.BizOperateEnum;
import kd.tmc.tm.common.enums.DeliveryWayEnum;
import kd.tmc.tm.common.enums.SettleSettingModuleEnum;
import kd.tmc.tm.common.enums.SettleSettingOpEnum;
import kd.tmc.tm.common.helper.ForexOptionsHelper;

/**
 * 期权结算项目创建解析器
 *
 */
public class ForexOptionResolver extends AbstractResolver {
	
	public SettleBillGroup resolve(SettleParam param){
		init(param);
		DynamicObject bizBill = param.getBizBill();
		String operate = bizBill.getString("operate");
		// Operations other than exercise and flat leave the group empty.
		BizOperateEnum bizOp = BizOperateEnum.valueOf(operate);
		SettleBillGroup settleBillInfo = new SettleBillGroup(bizBill.getLong("id"));
		switch (bizOp) {
		case exercise: 
			processExercise(bizBill, settleBillInfo);
			break;
		case flat: 
			processFlat(bizBill, settleBillInfo);
			break;
		}
		return settleBillInfo;
	}
	
	protected void processExercise(DynamicObject bizBill, SettleBillGroup settleBillInfo){
		DynamicObject tradeBill = bizBill.getDynamicObject("tradebill");
		String deliveryWay = tradeBill.getString("deliveryway");
		if (DeliveryWayEnum.isNonDeliverable(deliveryWay)) {
			createRecOrPayBySettleAmt(bizBill, settleBillInfo);
		} else {
			createExchangeOrRecPay(bizBill, settleBillInfo);
		}
	}
	
	/**
	 * 创建换汇或者收付款项目
	 * @param bizBill 业务单据
	 * @param settleBillInfo 资金结算创建项目
	 */
	protected void createExchangeOrRecPay(DynamicObject bizBill, SettleBillGroup settleBillInfo){
		Long orgId = bizBill.getDynamicObject("org").getLong("id");
		// The specified-type test comes first, so with a specified type the setting is never
		// queried and the rec/pay pair is always built.
		if (!getParam().isSpecifyType() 
				&& SettleSettingHelper.isFXSetupExchangeBill(orgId, SettleSettingModuleEnum.BIZBILL, SettleSettingOpEnum.EXERCISE)) {
			settleBillInfo.addExchangeInfo();
		} else {
			this.createRecPay(bizBill, settleBillInfo);
		}
	}
	
	protected void processFlat(DynamicObject bizBill, SettleBillGroup settleBillInfo){
		createRecOrPayByTradeDir(bizBill, settleBillInfo);
	}
	
	/**
	 * （根据交易方向）创建收款或付款：settleamount
	 * @param bizBill 业务单据
	 * @param settleBillInfo
	 */
	protected void createRecOrPayByTradeDir(DynamicObject bizBill, SettleBillGroup settleBillInfo){
		SettleBillType type = null;
		// Without a specified type, buy receives settleamount and any other direction pays it.
		if (!getParam().isSpecifyType()) {
			DynamicObject tradeBill = bizBill.getDynamicObject("tradebill");
			if (TradeDirectionEnum.buy.getValue().equals(tradeBill.getString("tradedirect"))) {
				type = SettleBillType.RECBILL;
			} else {
				type = SettleBillType.PAYBILL;
			}
		} else {
			type = getParam().getTypeExpected();
		}
		
		// Unlike the sign-based method below, this one adds an entry even when settleamount is
		// zero.
		SettleBillEntryBuilder billInfoBd = this.createSettleAmtBuilder(bizBill);
		SettleBillEntry billInfo = billInfoBd.setType(type).build();
		settleBillInfo.addBillInfo(billInfo);
	}
	
	/**
	 * （根据结算金额方向）创建收款或付款：settleamount
	 * @param bizBill 业务单据
	 * @param settleBillInfo
	 */
	protected void createRecOrPayBySettleAmt(DynamicObject bizBill, SettleBillGroup settleBillInfo){
		BigDecimal settleAmt = bizBill.getBigDecimal("settleamount");
		SettleBillType type = null;
		if (!getParam().isSpecifyType()) {
			// The sign decides: -80 gives PAYBILL, 80 gives RECBILL, and 0 leaves type null so no
			// entry is added.
			if (settleAmt.compareTo(BigDecimal.ZERO) < 0) {
				type = SettleBillType.PAYBILL;
			}
			if (settleAmt.compareTo(BigDecimal.ZERO) > 0) {
				type = SettleBillType.RECBILL;
			}
		} else {
			type = getParam().getTypeExpected();
		}
		
		if (type != null) {
			SettleBillEntryBuilder billInfoBd = this.createSettleAmtBuilder(bizBill);
			SettleBillEntry billInfo = billInfoBd.setType(type).build();
			settleBillInfo.addBillInfo(billInfo);
		}
	}
	
	@Override
	protected void createRecPay(DynamicObject bizBill, SettleBillGroup settleBillInfo){
		DynamicObject tradeBill = bizBill.getDynamicObject("tradebill");
		String dir = tradeBill.getString("tradedirect");
		String tradeType = tradeBill.getString("tradetype");
		SettleBillEntryBuilder bizAmt1Bd = this.createBizAmt1Builder(bizBill);
		SettleBillEntryBuilder bizAmt2Bd = this.createBizAmt2Builder(bizBill);
		// When ForexOptionsHelper.callAndBuyORPutAndsell is true for the direction and trade type,
		// bizamt1 is received and bizamt2 paid; otherwise the sides swap.
		if (ForexOptionsHelper.callAndBuyORPutAndsell(dir, tradeType)){
			bizAmt1Bd.setType(SettleBillType.RECBILL);
			bizAmt2Bd.setType(SettleBillType.PAYBILL);
		} else {
			bizAmt2Bd.setType(SettleBillType.RECBILL);
			bizAmt1Bd.setType(SettleBillType.PAYBILL);
		}
		settleBillInfo.addBillInfo(bizAmt1Bd.build());
		settleBillInfo.addBillInfo(bizAmt2Bd.build());
	}
	
}
