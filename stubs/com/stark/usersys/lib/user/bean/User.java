// Stand-in for the maker's signed-in user bean (com.stark.usersys.lib.user.bean.User, not served).
// Nobody signs in here, so the user API never hands one out.
package com.stark.usersys.lib.user.bean;

public class User {
}
