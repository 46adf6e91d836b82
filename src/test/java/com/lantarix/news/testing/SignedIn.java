package com.lantarix.news.testing;

import com.lantarix.news.App;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.my.viewmodel.RegisterLoginViewModel;

/** Logs a demo account in through the app's own password login (RegisterLoginViewModel). */
public final class SignedIn {
  private SignedIn() {}

  public static void as(String mobile) {
    as(mobile, "test1234");
  }

  public static void as(String mobile, String password) {
    Stand.server();
    SessionManager.getInstance().logout();
    RegisterLoginViewModel vm = new RegisterLoginViewModel(App.getInstance());
    vm.setPhone2(mobile);
    vm.setPassword(password);
    vm.refreshSubmitState();
    Stand.await(() -> SessionManager.getInstance().isLoggedIn());
  }
}
