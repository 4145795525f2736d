/*
 * Resolves settlement entries for agreement bills, where only interestpay produces anything. That
 * operation adds one settleamount entry, typed by the amount's sign or by the specified type. Any
 * other operation returns an empty group carrying the bill id.
 */
package kd.tmc.tm.common.bizbill.settlemodel;

import java.math.BigDecimal;

import kd.bos.dataentity.entity.DynamicObject;
import kd.tmc.tm.common.enums.BizOperateEnum;

/**
 * 远期结算创建解析器
 *
 */
public class FwAgreeResolver extends AbstractResolver {
	
	public SettleBillGroup resolve(SettleParam param){
		init(param);
		DynamicObject bizBill = param.getBizBill();
		String operate = bizBill.getString("operate");
		BizOperateEnum bizOp = BizOperateEnum.valueOf(operate);
		SettleBillGroup settleBillInfo = new SettleBillGroup(bizBill.getLong("id"));
		switch (bizOp) {
		case interestpay: 
			processInterestPay(bizBill, settleBillInfo);
			break;
		}
		return settleBillInfo;
	}

	protected void processInterestPay(DynamicObject bizBill, SettleBillGroup settleBillInfo){
		createRecOrPayBySettleAmt(bizBill, settleBillInfo);
	}
	
	/**
	 * （根据结算金额方向）创建收款或付款：settleamount
	 * @param bizBill 业务单据
	 * @param settleBillInfo
	 */
	protected void createRecOrPayBySettleAmt(DynamicObject bizBill, SettleBillGroup settleBillInfo){
		BigDecimal settleAmt = bizBill.getBigDecimal("settleamount");
		SettleBillType type = null;
		// The sign decides: settleamount -30 gives PAYBILL, 30 gives RECBILL, and 0 leaves type
		// null so no entry is added. A specified type is used whatever the amount.
		if (!getParam().isSpecifyType()) {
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
	}}
