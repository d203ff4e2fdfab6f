package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.DateTime;
import org.parceler.Parcel;

/**
 * Payment of an eat deal purchase: amount paid (0 for a free deal), the payment method's display
 * name and when it was paid. Parceler model for the generated Payment$$Parcelable.
 */
@Parcel
public class Payment {
    /**
     * The fields are package-private because Payment$$Parcelable reads and writes them directly.
     * Renaming one means regenerating that class.
     */
    int amount;

    @JsonProperty("method_name")
    String methodName;

    @JsonProperty("paid_at")
    DateTime paidAt;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public DateTime getPaidAt() {
        return paidAt;
    }

    public void setPaidAt(DateTime paidAt) {
        this.paidAt = paidAt;
    }
}
