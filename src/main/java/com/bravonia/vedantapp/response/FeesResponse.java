/*
 * Holds the parsed form of a fee consolidation reply: a status code, a message and three lists
 * under the keys FeeConsolidateList, FeeConsolidateList1 and FeeConsolidateList2. The three row
 * classes share most JSON keys but type some of them differently, so the same reply value can
 * parse to a String in one list and to a long in another. Gson fills every field by its
 * @SerializedName key. A list field left null means its key was absent or JSON null.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeesResponse{

	/**
	 * A primitive, so a reply without StatusCode reads as 0 rather than null.
	 */
	@SerializedName("StatusCode")
	@Expose
	public long statusCode;
	@SerializedName("Message")
	@Expose
	public String message;
	/**
	 * Null unless the reply carries this key, so callers must check before looping.
	 */
	@SerializedName("FeeConsolidateList")
	@Expose
	public ArrayList<FeeConsolidateList> feeConsolidateLists = null;
	@SerializedName("FeeConsolidateList1")
	@Expose
	public ArrayList<FeeConsolidateList1> feeConsolidateLists1 = null;
	@SerializedName("FeeConsolidateList2")
	@Expose
	public ArrayList<FeeConsolidateList2> feeConsolidateLists2 = null;

	/**
	 * Inner, not static, so rows are tied to an enclosing FeesResponse instance. Unlike the other
	 * two row classes, it also carries ClassId, SourceId and StudentCount, and it keeps the
	 * student counts as strings.
	 */
	public class FeeConsolidateList {

		@SerializedName("ClassDivision")
		@Expose
		public String classDivision;
		@SerializedName("ClassName")
		@Expose
		public String className;
		@SerializedName("Code")
		@Expose
		public String code;
		@SerializedName("CollectionGroupId")
		@Expose
		public String collectionGroupId;
		@SerializedName("CollectionGroupName")
		@Expose
		public String collectionGroupName;
		@SerializedName("DivisionId")
		@Expose
		public String divisionId;
		@SerializedName("DivisionName")
		@Expose
		public String divisionName;
		@SerializedName("EndDate")
		@Expose
		public String endDate;
		@SerializedName("FeeHeadId")
		@Expose
		public String feeHeadId;
		@SerializedName("FeeHeadName")
		@Expose
		public String feeHeadName;
		/**
		 * Read as text, not as a boolean, so compare it against the exact string the reply
		 * contains.
		 */
		@SerializedName("IsObsolete")
		@Expose
		public String isObsolete;
		@SerializedName("LastPendingCount")
		@Expose
		public String lastPendingCount;
		@SerializedName("Name")
		@Expose
		public String name;
		@SerializedName("OrgGroupId")
		@Expose
		public String orgGroupId;
		@SerializedName("OrgGroupName")
		@Expose
		public String orgGroupName;
		/**
		 * Kept as a String here, while FeeConsolidateList1 and FeeConsolidateList2 read the same
		 * key as a long; the value stays exactly as received.
		 */
		@SerializedName("PaidStudentCount")
		@Expose
		public String paidStudentCount;
		@SerializedName("ParentContactNo")
		@Expose
		public String parentContactNo;
		@SerializedName("PendingStudentCount")
		@Expose
		public String pendingStudentCount;
		@SerializedName("ReceiptBookId")
		@Expose
		public String receiptBookId;
		@SerializedName("ReceiptBookName")
		@Expose
		public String receiptBookName;
		@SerializedName("ReceiptCollection")
		@Expose
		public String receiptCollection;
		@SerializedName("ReceiptCount")
		@Expose
		public String receiptCount;
		@SerializedName("ReceiptId")
		@Expose
		public String receiptId;
		@SerializedName("ReceiptNumber")
		@Expose
		public String receiptNumber;
		@SerializedName("TotalStudentCount")
		@Expose
		public String totalStudentCount;
		/**
		 * The five amounts are long. A missing key gives 0, which looks the same as a real zero. A
		 * fractional JSON number such as 12.5 makes Gson throw instead of rounding, and that fails
		 * the whole reply.
		 */
		@SerializedName("PaidAmount")
		@Expose
		public long paidAmount;
		@SerializedName("ReceiptAmount")
		@Expose
		public long receiptAmount;
		@SerializedName("CancelAmount")
		@Expose
		public long cancelAmount;
		@SerializedName("PendingAmount")
		@Expose
		public long pendingAmount;
		@SerializedName("TotalAmount")
		@Expose
		public long totalAmount;

		/**
		 * ClassId, SourceId and StudentCount exist only in this row class; if the other two lists
		 * send these keys, Gson ignores them.
		 */
		@SerializedName("ClassId")
		@Expose
		public String ClassId;

		@SerializedName("SourceId")
		@Expose
		public String SourceId;
		@SerializedName("StudentCount")
		@Expose
		public String StudentCount;

	}

	/**
	 * Has the same keys as FeeConsolidateList minus ClassId, SourceId and StudentCount, and reads
	 * PaidStudentCount, PendingStudentCount and TotalStudentCount as long.
	 */
	public class FeeConsolidateList1 {

		@SerializedName("ClassDivision")
		@Expose
		public String classDivision;
		@SerializedName("ClassName")
		@Expose
		public String className;
		@SerializedName("Code")
		@Expose
		public String code;
		@SerializedName("CollectionGroupId")
		@Expose
		public String collectionGroupId;
		@SerializedName("CollectionGroupName")
		@Expose
		public String collectionGroupName;
		@SerializedName("DivisionId")
		@Expose
		public String divisionId;
		@SerializedName("DivisionName")
		@Expose
		public String divisionName;
		@SerializedName("EndDate")
		@Expose
		public String endDate;
		@SerializedName("FeeHeadId")
		@Expose
		public String feeHeadId;
		@SerializedName("FeeHeadName")
		@Expose
		public String feeHeadName;
		@SerializedName("IsObsolete")
		@Expose
		public String isObsolete;
		@SerializedName("LastPendingCount")
		@Expose
		public String lastPendingCount;
		@SerializedName("Name")
		@Expose
		public String name;
		@SerializedName("OrgGroupId")
		@Expose
		public String orgGroupId;
		@SerializedName("OrgGroupName")
		@Expose
		public String orgGroupName;
		/**
		 * As a long, this field fails parsing on a non-numeric or fractional value, while a quoted
		 * whole number such as "12" is accepted.
		 */
		@SerializedName("PaidStudentCount")
		@Expose
		public long paidStudentCount;
		@SerializedName("ParentContactNo")
		@Expose
		public String parentContactNo;
		@SerializedName("PendingStudentCount")
		@Expose
		public long pendingStudentCount;
		@SerializedName("ReceiptBookId")
		@Expose
		public String receiptBookId;
		@SerializedName("ReceiptBookName")
		@Expose
		public String receiptBookName;
		@SerializedName("ReceiptCollection")
		@Expose
		public String receiptCollection;
		@SerializedName("ReceiptCount")
		@Expose
		public String receiptCount;
		@SerializedName("ReceiptId")
		@Expose
		public String receiptId;
		@SerializedName("ReceiptNumber")
		@Expose
		public String receiptNumber;
		@SerializedName("TotalStudentCount")
		@Expose
		public long totalStudentCount;
		/**
		 * The amounts behave as in FeeConsolidateList: an absent key leaves 0.
		 */
		@SerializedName("PaidAmount")
		@Expose
		public long paidAmount;
		@SerializedName("ReceiptAmount")
		@Expose
		public long receiptAmount;
		@SerializedName("CancelAmount")
		@Expose
		public long cancelAmount;
		@SerializedName("PendingAmount")
		@Expose
		public long pendingAmount;
		@SerializedName("TotalAmount")
		@Expose
		public long totalAmount;

	}

	/**
	 * Declares the same fields, names and types as FeeConsolidateList1, but the two are separate
	 * classes, so an object of one cannot go into a list of the other.
	 */
	public class FeeConsolidateList2 {

		@SerializedName("ClassDivision")
		@Expose
		public String classDivision;
		@SerializedName("ClassName")
		@Expose
		public String className;
		@SerializedName("Code")
		@Expose
		public String code;
		@SerializedName("CollectionGroupId")
		@Expose
		public String collectionGroupId;
		@SerializedName("CollectionGroupName")
		@Expose
		public String collectionGroupName;
		@SerializedName("DivisionId")
		@Expose
		public String divisionId;
		@SerializedName("DivisionName")
		@Expose
		public String divisionName;
		@SerializedName("EndDate")
		@Expose
		public String endDate;
		@SerializedName("FeeHeadId")
		@Expose
		public String feeHeadId;
		@SerializedName("FeeHeadName")
		@Expose
		public String feeHeadName;
		@SerializedName("IsObsolete")
		@Expose
		public String isObsolete;
		@SerializedName("LastPendingCount")
		@Expose
		public String lastPendingCount;
		@SerializedName("Name")
		@Expose
		public String name;
		@SerializedName("OrgGroupId")
		@Expose
		public String orgGroupId;
		@SerializedName("OrgGroupName")
		@Expose
		public String orgGroupName;
		/**
		 * Student counts are long here, as in FeeConsolidateList1, and not String as in
		 * FeeConsolidateList.
		 */
		@SerializedName("PaidStudentCount")
		@Expose
		public long paidStudentCount;
		@SerializedName("ParentContactNo")
		@Expose
		public String parentContactNo;
		@SerializedName("PendingStudentCount")
		@Expose
		public long pendingStudentCount;
		@SerializedName("ReceiptBookId")
		@Expose
		public String receiptBookId;
		@SerializedName("ReceiptBookName")
		@Expose
		public String receiptBookName;
		@SerializedName("ReceiptCollection")
		@Expose
		public String receiptCollection;
		@SerializedName("ReceiptCount")
		@Expose
		public String receiptCount;
		@SerializedName("ReceiptId")
		@Expose
		public String receiptId;
		@SerializedName("ReceiptNumber")
		@Expose
		public String receiptNumber;
		@SerializedName("TotalStudentCount")
		@Expose
		public long totalStudentCount;
		/**
		 * An absent amount key leaves 0, the same as an explicit zero.
		 */
		@SerializedName("PaidAmount")
		@Expose
		public long paidAmount;
		@SerializedName("ReceiptAmount")
		@Expose
		public long receiptAmount;
		@SerializedName("CancelAmount")
		@Expose
		public long cancelAmount;
		@SerializedName("PendingAmount")
		@Expose
		public long pendingAmount;
		@SerializedName("TotalAmount")
		@Expose
		public long totalAmount;

	}
}
