/*
 * Reuses AccountViewModel unchanged under the model package, adding no members.
 */
package com.bravonia.xwc.model;

import com.bravonia.xwc.viewmodel.AccountViewModel;

public class UserModel extends AccountViewModel {
}
