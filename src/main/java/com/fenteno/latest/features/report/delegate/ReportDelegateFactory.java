/*
 * Maps a report type number to a new delegate instance on each call; each delegate's getType
 * returns the number of its case.
 */
package com.fenteno.latest.features.report.delegate;

public class ReportDelegateFactory {

    public static ReportDelegate get(int type) {
        ReportDelegate delegate;
        switch (type) {
            case 1:
                delegate = new ReportDelegateFeedback();
                break;
            case 2:
                delegate = new ReportDelegatePhoto();
                break;
            case 4:
                delegate = new ReportDelegateClosed();
                break;
            case 5:
                delegate = new ReportDelegateIncorrectInformation();
                break;
            case 6:
                delegate = new ReportDelegateFeed();
                break;
            case 7:
                delegate = new ReportDelegateEatDeal();
                break;
            case 8:
                delegate = new ReportDelegateComment();
                break;
            // Unmapped types, such as 3 or 0, give null, and ReportActivity then shows an error
            // and finishes.
            default:
                delegate = null;
                break;
        }
        return delegate;
    }

}
