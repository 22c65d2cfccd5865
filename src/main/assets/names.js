// Called by PrivacyActivity once a page has loaded: puts the company and app names into the text.
function fill(cls, text) { document.querySelectorAll('.' + cls).forEach(function (e) { e.textContent = text; }); }
function setCompany(name) { fill('company', name); }
function textModify(appName) { fill('app', appName); }
