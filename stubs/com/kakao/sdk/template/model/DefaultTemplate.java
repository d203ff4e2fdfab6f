// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-template 2.5.0): a message template that is sent whole, not by template id.
package com.kakao.sdk.template.model;

public interface DefaultTemplate {
}
