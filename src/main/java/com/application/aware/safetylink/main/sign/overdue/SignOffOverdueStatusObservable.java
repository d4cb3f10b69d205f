/*
 * Registration contract for parties that want to learn whether sign-off is overdue.
 */
package com.application.aware.safetylink.main.sign.overdue;

public interface SignOffOverdueStatusObservable {

  void addObserver(SignOffOverdueStatusObserver signOffOverdueStatusObserver);

  void removeObserver(SignOffOverdueStatusObserver signOffOverdueStatusObserver);
}
