// Stands in for the school's server: the endpoints of online fee payment (collection groups, fee details, gateways, transactions, receipts), answered from and written to the seed
// tables (see SchoolServer). Each answer the app checks carries the MD5 hashes of the request's and the answer's own fields, made the way the app makes them.
package com.bravonia.schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.bravonia.schoolserver.ModuleEndpoints.fields;
import static com.bravonia.schoolserver.SchoolServer.status;
import static com.bravonia.schoolserver.SchoolServer.text;

class PaymentEndpoints {

    static void register(SchoolServer s) {
        // ---- the pay screen: batches, currency, receipt books, pending collection groups, their fees ----
        s.on("/api/common/batchlist", r -> s.list("BatchOutList", s.find("batches", r, "OrgId")));
        s.on("/api/fee/defaultcurrencysetting", r -> {
            JsonObject currency = s.one("currencies", "OrgGroupId", r.get("OrgGroupId"));
            JsonObject answer = currency == null ? status(0, "No data found") : status(1, "Success");
            if (currency != null)
                currency.entrySet().forEach(column -> answer.add(column.getKey(), column.getValue()));
            return answer;
        });
        // Receipt books of the batch in which the student still has something to pay.
        s.on("/api/fee/receiptbooklist", r -> {
            List<JsonObject> books = new ArrayList<>();
            for (JsonObject book : s.find("receiptbooks", r, "OrgGroupId", "BatchId"))
                if (!pending(s.find("feesetups", fields("UserSourceId", r.get("StudentId"), "ReceiptBookId", text(book, "Id")), "UserSourceId", "ReceiptBookId")).isEmpty())
                    books.add(book);
            return s.list("BatchOutList", books);
        });
        // The app sends the student's academic id as UserSourceId here; the groups are summed per receipt book.
        s.on("/api/fee/studentcollectiongrouplistv2", r -> {
            Map<String, JsonObject> books = new LinkedHashMap<>();
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject fee : pending(s.find("feesetups", fields("AcademicId", r.get("UserSourceId"), "BatchId", r.get("BatchId"), "ReceiptBookId", r.get("ReceiptBookId")),
                    "AcademicId", "BatchId", "ReceiptBookId"))) {
                String bookTitle = text(s.one("receiptbooks", "Id", text(fee, "ReceiptBookId")), "Title");
                JsonObject book = books.computeIfAbsent(text(fee, "ReceiptBookId"), id -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("ReceiptBook", bookTitle);
                    row.addProperty("ReceiptBookId", id);
                    row.add("StudentCollectionGroupListV2", new JsonArray());
                    return row;
                });
                JsonObject group = groups.computeIfAbsent(text(fee, "CollectionGroupId"), id -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("CollectionGroupId", id);
                    row.addProperty("CollectionGroupName", text(fee, "CollectionGroupName"));
                    row.addProperty("EndDate", text(fee, "EndDate"));
                    row.addProperty("PendingAmount", "0");
                    row.addProperty("ReceiptBook", bookTitle);
                    row.addProperty("ReceiptBookId", text(fee, "ReceiptBookId"));
                    book.getAsJsonArray("StudentCollectionGroupListV2").add(row);
                    return row;
                });
                group.addProperty("PendingAmount", String.valueOf(amount(text(group, "PendingAmount")) + amount(text(fee, "PendingAmount"))));
            }
            return s.list("ReceiptBookListV2", new ArrayList<>(books.values()));
        });
        s.on("/api/fee/studentcollectiongroupfeedetailsv2", r -> {
            List<String> groups = Arrays.asList(r.get("CollectionGroupIds").split(","));
            List<JsonObject> fees = new ArrayList<>();
            for (JsonObject fee : pending(s.find("feesetups", r, "UserSourceId", "BatchId")))
                if (groups.contains(text(fee, "CollectionGroupId")))
                    fees.add(fee);
            JsonObject answer = s.list("StudentCollectionGroupFeeDetailsOutList", fees);
            answer.addProperty("StatusCode", 1);
            answer.addProperty("IsFeewithDetail", true);
            return answer;
        });

        // ---- the last pay screen: pay types, the gateways mapped to the receipt book, their terms ----
        s.on("/api/fee/onlinepaytypelist", r -> s.list("OnlinePayTypeListOutList", s.find("paytypes", r, "OrgGroupId")));
        s.on("/api/fee/gatewaylistv2", r -> {
            List<JsonObject> gateways = new ArrayList<>();
            for (JsonObject mapping : s.find("gatewaymappings", r, "ReceiptBookId")) {
                JsonObject configuration = s.one("gatewayconfigurations", "Id", text(mapping, "GatewayConfigurationId"));
                if (configuration == null || !text(configuration, "OrgGroupId").equals(r.get("OrgGroupId")))
                    continue;
                JsonObject gateway = new JsonObject();
                gateway.addProperty("PaymentGatewayId", text(configuration, "PaymentGatewayId"));
                gateway.addProperty("Title", text(configuration, "Title"));
                gateway.addProperty("GatewayConfigurationId", text(configuration, "Id"));
                gateways.add(gateway);
            }
            return s.list("GatewayList", gateways);
        });
        s.on("/api/fee/paymentcondition", r -> {
            List<JsonObject> found = s.find("gatewayconfigurations", r, "OrgGroupId", "PaymentGatewayId");
            JsonObject answer = found.isEmpty() ? status(0, "No data found") : status(1, "Success");
            for (String column : List.of("TermsCondition", "PrivacyPolicy", "PaymentPolicy", "Disclaimer"))
                answer.addProperty(column, found.isEmpty() ? "" : text(found.get(0), column));
            return answer;
        });
        s.on("/api/fee/gatewayconfiguration", r -> s.list("GatewayConfigurationList", s.find("gatewayconfigurations", r, "OrgGroupId")));
        // The gateway's merchant settings for the receipt book; no GatewayURL when the gateway is not mapped to it.
        s.on("/api/fee/gatewayproductreceiptbookmappingv6", r -> {
            JsonObject answer = status(1, "Success");
            for (JsonObject mapping : s.find("gatewaymappings", fields("GatewayConfigurationId", r.get("GatewayConfigurationId"), "ReceiptBookId", r.get("ReceiptBoookId")),
                    "GatewayConfigurationId", "ReceiptBookId"))
                mapping.entrySet().forEach(column -> answer.add(column.getKey(), column.getValue()));
            return answer;
        });

        // ---- paying: the online fee, the check for a payment still pending, the transaction and its gateway answer ----
        s.on("/api/fee/addonlinefeev3", r -> {
            JsonArray details = JsonParser.parseString(r.get("OnlineFeeDetailXml")).getAsJsonArray();
            List<String> setups = new ArrayList<>();
            for (JsonElement detail : details) {
                JsonObject fee = s.one("feesetups", "FeeSetupId", text(detail.getAsJsonObject(), "FeeSetupId"));
                if (fee == null || !text(fee, "AcademicId").equals(r.get("UserSourceId"))
                        || amount(text(detail.getAsJsonObject(), "Amount")) > amount(text(fee, "PendingAmount"))) {
                    JsonObject refused = status(-101, "Invalid fee");
                    refused.addProperty("ValidateMessage", "The fee " + text(fee, "FeeName") + " is not pending for this student");
                    return refused;
                }
                setups.add(text(fee, "FeeSetupId"));
            }
            JsonObject fee = new JsonObject();
            for (String column : List.of("StudentId", "BatchId", "ReceiptBookId", "FeeAmount", "PenaltyAmount", "NetAmount", "OnlineFeeDetailXml"))
                fee.addProperty(column, r.get(column));
            fee.addProperty("AcademicId", r.get("UserSourceId"));
            fee.addProperty("FeeSetupIds", String.join(",", setups));
            s.insert("onlinefees", "Id", fee);
            JsonObject answer = status(1, "Success");
            answer.addProperty("Id", Long.parseLong(text(fee, "Id")));
            answer.addProperty("RequestString", md5("FeeAmount@#$%" + r.get("FeeAmount") + "@#$%PenaltyAmount@#$%" + r.get("PenaltyAmount")
                    + "@#$%ReceiptBookId@#$%" + r.get("ReceiptBookId")));
            answer.addProperty("ResultString", md5("Id@#$%" + text(fee, "Id") + "@#$%ValidateMessage@#$%@#$%StatusCode@#$%1"));
            return answer;
        });
        // A payment of the student still waiting for the gateway's answer (status 1) for any of the same fees.
        s.on("/api/fee/validatepreviouspayment", r -> {
            List<String> setups = Arrays.asList(r.get("FeeSetupIds").split(","));
            JsonObject answer = status(200, "Success");
            for (JsonObject transaction : s.find("paymenttransactions", fields("PayerSourceId", r.get("AcademicId"), "TransactionStatusId", "1"), "PayerSourceId", "TransactionStatusId")) {
                JsonObject fee = s.one("onlinefees", "Id", text(transaction, "TransactionSourceId"));
                if (fee != null && Arrays.stream(text(fee, "FeeSetupIds").split(",")).anyMatch(setups::contains))
                    answer.addProperty("ValidateMessage", "Your payment of Rs." + text(transaction, "PayAmount") + " (transaction "
                            + text(transaction, "PaymentTransactionId") + ") for these fees is still pending. Do you want to pay again?");
            }
            return answer;
        });
        s.on("/api/fee/createpaymenttransactionv5", r -> {
            JsonObject fee = s.one("onlinefees", "Id", r.get("TransactionSourceId"));
            if (fee == null)
                return status(0, "Online fee not found");
            JsonObject student = s.one("students", "SUId", r.get("StudentId"));
            JsonObject transaction = new JsonObject();
            for (String column : List.of("PayerSourceId", "BatchId", "TransactionSourceId", "TransactionSourceTypeId", "FunctionalityId", "PayAmount"))
                transaction.addProperty(column, r.get(column));
            transaction.addProperty("PaymentGatewayId", Endpoints.number(r.get("PaymentGatewayId")));
            transaction.addProperty("TransactionStatusId", "1");
            transaction.addProperty("TransactionStatus", "Payment Initiated");
            transaction.addProperty("OSType", "Android");
            transaction.addProperty("PayDateTime", java.time.LocalDateTime.now().withNano(0).toString());
            transaction.addProperty("Name", text(student, "FirstName"));
            transaction.addProperty("Code", text(student, "Code"));
            transaction.addProperty("Functionality", "Fee");
            transaction.addProperty("ReceiptBook", text(s.one("receiptbooks", "Id", text(fee, "ReceiptBookId")), "Title"));
            s.insert("paymenttransactions", "PaymentTransactionId", transaction);
            transaction.addProperty("MerchantTransactionId", "M" + text(transaction, "PaymentTransactionId"));
            String message = "Transaction created";
            JsonObject answer = status(1, message);
            answer.addProperty("Id", Long.parseLong(text(transaction, "PaymentTransactionId")));
            answer.addProperty("RequestString", md5("PayAmount@#$%" + r.get("PayAmount") + "@#$%PayerSourceId@#$%" + r.get("PayerSourceId")
                    + "@#$%TransactionSourceId@#$%" + r.get("TransactionSourceId")));
            answer.addProperty("ResultString", md5("Id@#$%" + text(transaction, "PaymentTransactionId") + "@#$%Message@#$%" + message + "@#$%StatusCode@#$%1"));
            return answer;
        });
        s.on("/api/fee/updatetransactionrequestv2", r -> {
            JsonObject transaction = s.one("paymenttransactions", "PaymentTransactionId", r.get("PaymentTransactionId"));
            if (transaction == null)
                return status(0, "Transaction not found");
            transaction.addProperty("TransactionRequest", r.get("TransactionRequest"));
            String message = "Transaction request saved";
            JsonObject answer = status(1, message);
            answer.addProperty("Id", 1);
            answer.addProperty("RequestString", md5("PaymentTransactionId@#$%" + r.get("PaymentTransactionId") + "@#$%TransactionRequest@#$%"
                    + r.get("TransactionRequest") + "@#$%OrgGroupId@#$%" + r.get("OrgGroupId")));
            answer.addProperty("ResponseString", md5("StatusCode@#$%1@#$%Message@#$%" + message));
            return answer;
        });
        // The gateway's answer, as the app passed it on.
        s.on("/api/fee/updatepaymenttransaction", r -> {
            JsonObject transaction = s.one("paymenttransactions", "PaymentTransactionId", r.get("PaymentTransactionId"));
            if (transaction == null)
                return status(0, "Transaction not found");
            for (String column : List.of("BankName", "BankTransactionId", "CardNumber", "MerchantTransactionId", "PaymentType", "TransactionResponse"))
                transaction.addProperty(column, r.get(column));
            return status(1, "Transaction updated");
        });
        s.on("/api/fee/updatetransactionstatusv2", r -> {
            JsonObject transaction = s.one("paymenttransactions", "PaymentTransactionId", r.get("PaymentTransactionId"));
            if (transaction == null)
                return status(0, "Transaction not found");
            transaction.addProperty("TransactionStatusId", r.get("TransactionStatusId"));
            transaction.addProperty("TransactionStatus", r.get("TransactionStatusId").equals("2") ? "Payment Success" : "Payment Failure");
            return status(1, "Status updated");
        });
        // The receipt of a paid transaction: the fees it paid are no longer pending.
        s.on("/api/fee/createfeereceiptv2", r -> {
            JsonObject transaction = s.one("paymenttransactions", "PaymentTransactionId", r.get("PaymentTransactionId"));
            JsonObject fee = s.one("onlinefees", "Id", r.get("TransactionSourceId"));
            if (transaction == null || fee == null || !text(transaction, "TransactionStatusId").equals("2"))
                return status(0, "The payment is not confirmed");
            for (JsonElement detail : JsonParser.parseString(text(fee, "OnlineFeeDetailXml")).getAsJsonArray()) {
                JsonObject setup = s.one("feesetups", "FeeSetupId", text(detail.getAsJsonObject(), "FeeSetupId"));
                setup.addProperty("PendingAmount", String.valueOf(amount(text(setup, "PendingAmount")) - amount(text(detail.getAsJsonObject(), "Amount"))));
            }
            JsonObject receipt = new JsonObject();
            receipt.addProperty("AcademicId", text(fee, "AcademicId"));
            receipt.addProperty("ReceiptDate", LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
            receipt.addProperty("ReceiptBookTitle", text(transaction, "ReceiptBook"));
            receipt.addProperty("ReceiptAmount", text(fee, "NetAmount"));
            receipt.addProperty("Code", text(transaction, "Code"));
            receipt.addProperty("Name", text(transaction, "Name"));
            receipt.addProperty("PayType", "Online");
            receipt.addProperty("BankName", r.get("BankName"));
            receipt.addProperty("PaymentTransactionId", r.get("PaymentTransactionId"));
            s.insert("studentfeereceipts", "ReceiptId", receipt);
            receipt.addProperty("ReceiptNumber", "FR-" + String.format("%04d", Endpoints.number(text(receipt, "ReceiptId"))));
            transaction.addProperty("TransactionStatus", "Receipt Generated");
            String message = "Receipt generated";
            JsonObject answer = status(1, message);
            answer.addProperty("Id", Long.parseLong(text(receipt, "ReceiptId")));
            answer.addProperty("RequestString", md5("PaymentTransactionId@#$%" + r.get("PaymentTransactionId") + "@#$%TransactionSourceId@#$%"
                    + r.get("TransactionSourceId") + "@#$%UserId@#$%" + r.get("UserId")));
            answer.addProperty("ResultString", md5("Id@#$%" + text(receipt, "ReceiptId") + "@#$%StatusCode@#$%1@#$%Message@#$%" + message));
            return answer;
        });

        // ---- expenses met from a student's fee: the heads (TypeId 1), and one head's entries with its balances (TypeId 2) ----
        s.on("/api/fee/feeexpenselist", r -> {
            if (r.get("TypeId").equals("1"))
                return s.list("FeeMasterList", s.find("feeexpenseheads", r, "AcademicId"));
            JsonObject head = null;
            for (JsonObject row : s.find("feeexpenseheads", fields("AcademicId", r.get("AcademicId"), "Id", r.get("FeeSetupId")), "AcademicId", "Id"))
                head = row;
            if (head == null)
                return status(0, "No data found");
            List<JsonObject> expenses = s.find("feeexpenses", r, "AcademicId", "FeeSetupId");
            double total = 0;
            for (JsonObject expense : expenses)
                total += amount(text(expense, "ExpenseAmount"));
            JsonObject answer = s.list("FeeExpenseList", expenses);
            answer.addProperty("StatusCode", 1);
            answer.addProperty("OpeningBalance", text(head, "OpeningBalance"));
            answer.addProperty("PaidAmount", text(head, "PaidAmount"));
            answer.addProperty("TotalExpenseAmount", plain(total));
            answer.addProperty("ClosingBalance", plain(amount(text(head, "OpeningBalance")) + amount(text(head, "PaidAmount")) - total));
            return answer;
        });
    }

    /** The fee setups that still have an amount to pay. */
    static List<JsonObject> pending(List<JsonObject> fees) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject fee : fees)
            if (amount(text(fee, "PendingAmount")) > 0)
                found.add(fee);
        return found;
    }

    static double amount(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An amount without a fraction when it has none (1050, not 1050.0). */
    static String plain(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /** The lower-case hex MD5 of the text, as the app hashes its requests and answers. */
    static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
